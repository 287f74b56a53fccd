package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceInfoBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceInfoViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 发票详情: head, tax number, e-mail and remarks of the invoice, then the submit.
 */
public class InvoiceInfoActivity extends BaseActivity<InvoiceInfoViewModel, InvoiceInfoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_info));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        // the view model reads the binding in its constructor
        setViewModel(new InvoiceInfoViewModel(this));
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText("发票详情");
    }
}
