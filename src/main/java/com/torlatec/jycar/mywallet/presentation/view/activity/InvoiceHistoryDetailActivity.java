/*
 * Hosts the invoice history detail screen. It inflates its layout through data binding, connects a
 * new InvoiceHistoryDetailViewModel to the binding, and then sets the title text.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryDetailBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class InvoiceHistoryDetailActivity extends BaseActivity<InvoiceHistoryDetailViewModel, InvoiceHistoryDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_history_detail));
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        setViewModel(new InvoiceHistoryDetailViewModel(this));
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        // Uses the same title string as the history list screen.
        getBinding().include.tvTitleCenter.setText(getString(R.string.str_invoice_history));
    }
}
