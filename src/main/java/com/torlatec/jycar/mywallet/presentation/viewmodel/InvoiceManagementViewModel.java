/*
 * Routes each tap on the invoice-management screen through ARouter: to the by-amount invoice
 * screen, the help screen, the rules screen and the invoice history. The stored activity is not
 * read by any of these handlers.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.presentation.view.activity.InvoiceManagementActivity;

public class InvoiceManagementViewModel extends CommonViewModel {

    private InvoiceManagementActivity mInvoiceManagementActivity;

    public InvoiceManagementViewModel(InvoiceManagementActivity activity) {
        this.mInvoiceManagementActivity = activity;
    }

    /**
     * 开发票
     */
    public void issueInvoiceOnClick() {
        ARouter.getInstance().build("/mywallet/InvoiceByMoney").navigation();
    }

    /**
     * 发票帮助
     */
    public void invoiceHelpOnClick() {
        // Opens the shared help route with type 1; the wallet's refund button opens the same route
        // with type 2.
        ARouter.getInstance().build("/mywallet/invoiceHelp")
                .withInt("type", 1)
                .navigation();
    }

    /**
     * 发票规则
     */
    public void invoiceRuleOnClick() {//发票规则
        ARouter.getInstance().build("/mywallet/invoiceRule").navigation();
    }

    /**
     * 发票历史
     */
    public void invoiceHistoryOnClick() {//历史发票
        ARouter.getInstance().build("/mywallet/invoiceHistory").navigation();
    }
}
