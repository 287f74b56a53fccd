/*
 * Hosts the invoice-by-amount screen. It inflates the layout through data binding, attaches a new
 * InvoiceByMoneyViewModel, fills the centre and right title texts from string resources, and
 * forwards each onResume to the view model.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceByMoneyBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByMoneyViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class InvoiceByMoneyActivity extends BaseActivity<InvoiceByMoneyViewModel, InvoiceByMoneyBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_by_money));
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        // Created here because the next line reads it back through getViewModel.
        setViewModel(new InvoiceByMoneyViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init(){
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_issue_invoice_title));
        getBinding().includeTitle.tvTitleRight.setText(UiUtils.getString(R.string.str_invoice_by_order));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, not only after onCreate.
        getViewModel().onResume();
    }
}
