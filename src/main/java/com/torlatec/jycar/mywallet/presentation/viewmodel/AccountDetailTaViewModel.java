package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.AccountDetails;
import com.torlatec.jycar.mywallet.interactor.RelieveContact;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailTaActivity;
import com.torlatec.jycar.mywallet.presentation.model.AccountDetailModel;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.torlatec.jycar.mywallet.presentation.view.adapter.AccountDetailAdapter;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailTaBinding;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the account detail screen seen from the other side of a family account: the
 * trips TA paid through it, and ending it.
 */
public class AccountDetailTaViewModel extends CommonViewModel {

    private AccountDetailTaActivity mActivity;
    private AccountListModel mAccount;
    private List<AccountDetailModel> mList = new ArrayList<>();
    private AccountDetailAdapter mAdapter;

    public AccountDetailTaViewModel(AccountDetailTaActivity mActivity) {
        this.mActivity = mActivity;
        mAccount = (AccountListModel) mActivity.getIntent().getSerializableExtra("account");
        init("我为" + mAccount.getSubNumberName() + "开通亲情账户");
    }

    /**
     * Shows the account handed over as extra "account" and loads the trips paid through it.
     */
    private void init(String name) {
        ((ActivityAccountDetailTaBinding) mActivity.getBinding()).tvName.setText(name);
        mAdapter = new AccountDetailAdapter(mActivity, mList);
        ((ActivityAccountDetailTaBinding) mActivity.getBinding()).rlSwipe.setAdapter(mAdapter);
        showLoading();
        AccountDetails accountDetails = new AccountDetails();
        accountDetails.getMap().put("id", mAccount.getId());
        accountDetails.execute(new ProcessErrorSubscriber<List<AccountDetailModel>>(App.context()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(List<AccountDetailModel> list) {
                showContent();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                ((ActivityAccountDetailTaBinding) mActivity.getBinding()).walletNone.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Ends the family account, then closes the screen.
     */
    private void relieve() {
        if (showLoading.get()) return;
        showLoading();
        RelieveContact relieveContact = new RelieveContact();
        relieveContact.getMap().put("id", mAccount.getId());
        relieveContact.execute(new ProcessErrorSubscriber<Object>(App.context()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(Object o) {
                showContent();
                ToastUtils.show("解除成功");
                mActivity.finish();
            }
        });
    }

    /**
     * The left button is "确认解除"; confirming ends the account.
     */
    public void relieveRelationTaOnClick() {
        CommonDialog.showPromptDialog(mActivity, "解除后Ta将无法使用您的余额用车", "确认解除", "再想想", 0
                , false, new CommonDialogListener() {
                    @Override
                    public void btnLeftClick(CommonDialog dialog) {
                        super.btnLeftClick(dialog);
                        relieve();
                    }
                });
    }

    public void modifyNameOnClick() {

        CommonDialog.showUpdateName(mActivity, new CommonDialogListener() {
            @Override
            public void btnRightClick(CommonDialog dialog, String name) {
                super.btnRightClick(dialog, name);
                // An empty name still runs the base handler and puts the prompt text into tvName
                // in place of the old name.
                if (TextUtils.isEmpty(name)) {
                    ((ActivityAccountDetailTaBinding) mActivity.getBinding()).tvName.setText("请输入姓名");
                } else {
                    ((ActivityAccountDetailTaBinding) mActivity.getBinding()).tvName.setText(name + "为我开通亲情账户");
                }
            }
        });
    }
}
