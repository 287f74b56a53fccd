/*
 * Handles the invoice help screen. A title-bar button toggles a refund-detail view, and links open
 * the refund agreement or refund detail pages through ARouter or offer a phone call. isShow
 * mirrors whether tvRefundDetail is visible, so every handler that navigates or dials hides the
 * view and clears the flag, which keeps the next toggle correct.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.popmenu.DropPopMenu;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.presentation.InvoiceHelpBinding;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceHelpActivity;
import com.jq.android.base.presentation.App;

public class InvoiceHelpViewModel extends CommonViewModel {

    private InvoiceHelpActivity invoiceHelpActivity;
    /**
     * True only while tvRefundDetail is shown; every handler that hides the view resets it.
     */
    private boolean isShow = false;
    private DropPopMenu mDropPopMenu;


    public InvoiceHelpViewModel(InvoiceHelpActivity invoiceHelpActivity) {
        this.invoiceHelpActivity = invoiceHelpActivity;

    }

    /**
     * @Description 退款协议
     */
    public void refundAgreementOnClick() {
        ARouter.getInstance()
                .build("/mywallet/refundAgreement")
                .navigation();
        ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.GONE);
        isShow = false;
    }

    @Override
    public void rightBtnOnclick() {
        // Only screen type 2 offers the refund detail; for any other type the button just makes
        // sure it is hidden.
        if (invoiceHelpActivity.type == 2) {
            if (isShow) {
                ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.GONE);
            } else {
                ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.VISIBLE);
            }
            // Flipped after the visibility change, so it always matches the state just set.
            isShow = !isShow;
        } else {
            ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.GONE);
            isShow = false;
        }
    }

    public void refundOnClick() {
        ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.GONE);
        isShow = false;
    }

    public void refundDetailOnClick() {
        ARouter.getInstance()
                .build("/mywallet/refundDetail")
                .navigation();
        ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.GONE);
        isShow = false;
    }

    public void callPhone() {
        ((InvoiceHelpBinding) invoiceHelpActivity.getBinding()).tvRefundDetail.setVisibility(View.GONE);
        isShow = false;
        final String phone = "4000 000 000";
        // The dialog is attached to the app's current activity; only the right button dials, and
        // the left one uses the cancel label.
        CommonDialog.showPhoneDialog(App.context().getCurrentActivity(), phone,
                UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call),
                0, false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        // 打电话
                        CommonUtils.callPhone(phone);
                    }
                });
    }
}
