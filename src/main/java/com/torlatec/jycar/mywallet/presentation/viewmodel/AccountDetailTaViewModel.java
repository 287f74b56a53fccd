/*
 * Builds the detail screen for an account the passenger opened for another person. The constructor
 * hands the title text, name view, swipe list and walletNone view to the parent's init, and two
 * tap handlers open dialogs. Confirming the prompt calls the parent's relieve, while the rename
 * dialog only rewrites the title text in place.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.text.TextUtils;

import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailTaActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailTaBinding;

/**
 * View model for the account detail screen seen from the other side of a family account: the
 * trips TA paid through it, and ending it.
 */
public class AccountDetailTaViewModel extends FamilyAccountDetailViewModel {

    /**
     * Held as the concrete activity type so getBinding can be cast to this screen's binding class;
     * the same instance is also given to the parent.
     */
    private AccountDetailTaActivity mActivity;

    public AccountDetailTaViewModel(AccountDetailTaActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        ActivityAccountDetailTaBinding binding = (ActivityAccountDetailTaBinding) mActivity.getBinding();
        // mAccount comes from the parent class and is read only after super has run; with
        // sub-number name X the title reads 我为X开通亲情账户.
        init("我为" + mAccount.getSubNumberName() + "开通亲情账户", binding.tvName, binding.rlSwipe, binding.walletNone);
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
                // The base handler has already run for every name, empty or not. An empty name
                // writes the prompt 请输入姓名 into the title view itself, while a name X gives the
                // same sentence the constructor builds.
                if (TextUtils.isEmpty(name)) {
                    ((ActivityAccountDetailTaBinding) mActivity.getBinding()).tvName.setText("请输入姓名");
                } else {
                    ((ActivityAccountDetailTaBinding) mActivity.getBinding()).tvName.setText("我为" + name + "开通亲情账户");
                }
            }
        });
    }
}
