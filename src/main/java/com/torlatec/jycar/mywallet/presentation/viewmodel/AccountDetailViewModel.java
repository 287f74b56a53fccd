package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.AccountDetails;
import com.torlatec.jycar.mywallet.interactor.RelieveContact;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailActivity;
import com.torlatec.jycar.mywallet.presentation.model.AccountDetailModel;
import com.torlatec.jycar.mywallet.presentation.model.AccountListModel;
import com.torlatec.jycar.mywallet.presentation.view.adapter.AccountDetailAdapter;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailBinding;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailViewModel extends CommonViewModel {

    private AccountDetailActivity mActivity;
    private AccountListModel mAccount;
    private List<AccountDetailModel> mList = new ArrayList<>();
    private AccountDetailAdapter mAdapter;

    public AccountDetailViewModel(AccountDetailActivity mActivity) {
        this.mActivity = mActivity;
        mAccount = (AccountListModel) mActivity.getIntent().getSerializableExtra("account");
        init(mAccount.getMainNumberName() + "为我开通亲情账户");
    }

    /**
     * Shows the account handed over as extra "account" and loads the trips paid through it.
     */
    private void init(String name) {
        ((ActivityAccountDetailBinding) mActivity.getBinding()).tvName.setText(name);
        mAdapter = new AccountDetailAdapter(mActivity, mList);
        ((ActivityAccountDetailBinding) mActivity.getBinding()).rlSwipeAccount.setAdapter(mAdapter);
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
                ((ActivityAccountDetailBinding) mActivity.getBinding()).walletNone.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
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



    public void hideOnClick(){

    }
    /**
     * An empty name shows a toast and skips the base handler. The handler runs and tvName changes
     * only for a non-empty name.
     */
    public void modifyNameOnClick() {
        CommonDialog.showUpdateName(mActivity, new CommonDialogListener() {
            @Override
            public void btnRightClick(CommonDialog dialog, String name) {
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                } else {
                    super.btnRightClick(dialog, name);
                    ((ActivityAccountDetailBinding) mActivity.getBinding()).tvName.setText(name + "为我开通亲情账户");
                }
            }
        });

    }

    /**
     * This is the same prompt as the Ta screen with the wording reversed. The confirm button ends
     * the account.
     */
    public void relieveRelationOnClick() {
        CommonDialog.showPromptDialog(mActivity, "解除后您将无法使用Ta的余额用车",
                "确认解除", "再想想", 0, false, new CommonDialogListener() {
                    @Override
                    public void btnLeftClick(CommonDialog dialog) {
                        super.btnLeftClick(dialog);
                        relieve();
                    }
                });

    }

}
