/*
 * Hosts the resend-to-e-mail screen. It inflates the data-binding layout and tints the status bar.
 * It then creates the view model with this activity, hands it to the binding and sets the title
 * text in the included title bar.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryRegetBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryRegetViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * Sends an issued invoice (extra "invoiceId") to an e-mail address again.
 */
public class InvoiceHistoryRegetActivity extends BaseActivity<InvoiceHistoryRegetViewModel, InvoiceHistoryRegetBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_history_reget));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new InvoiceHistoryRegetViewModel(this));
        // Layout expressions resolve against the view model only once it is set here, so this must
        // follow setViewModel.
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText("发送到邮箱");
    }
}
