/*
 * Builds the detail screen for an account another person opened for the passenger, passing the
 * title, name view, swipe list and walletNone view to the parent's init. The rename dialog updates
 * the title, and confirming the end prompt calls the parent's relieve.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.text.TextUtils;

import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.mywallet.presentation.activity.AccountDetailActivity;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailBinding;
import com.jq.android.base.presentation.utils.ToastUtils;

public class AccountDetailViewModel extends FamilyAccountDetailViewModel {

    private AccountDetailActivity mActivity;

    public AccountDetailViewModel(AccountDetailActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        ActivityAccountDetailBinding binding = (ActivityAccountDetailBinding) mActivity.getBinding();
        // The title is built from the main-number name, the reverse of the Ta screen, which uses
        // the sub-number name; mAccount comes from the parent class.
        init(mAccount.getMainNumberName() + "为我开通亲情账户", binding.tvName, binding.rlSwipeAccount, binding.walletNone);
    }



    public void hideOnClick(){

    }
    public void modifyNameOnClick() {
        CommonDialog.showUpdateName(mActivity, new CommonDialogListener() {
            @Override
            public void btnRightClick(CommonDialog dialog, String name) {
                // Unlike the Ta screen, an empty name only shows a toast and skips the base
                // btnRightClick, which runs just for a non-empty name before the title becomes
                // X为我开通亲情账户.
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
