/*
 * Hosts the invoice-management screen. onCreate sets the binding layout, tints the status bar,
 * builds the view model around this activity and gives it to the binding. Last, it titles the page
 * through the included title bar.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.MyWalletActivityInvoiceManagementBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceManagementViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 发票管理: issue an invoice, history, rules and help.
 */
public class InvoiceManagementActivity extends BaseActivity<InvoiceManagementViewModel, MyWalletActivityInvoiceManagementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_management));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        // The binding is already set at this point, so the view model may use it when it is
        // constructed.
        setViewModel(new InvoiceManagementViewModel(this));
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText("发票管理");
    }
}
