/*
 * Hosts the QR-code page of an invoice history entry. It binds the layout to a new
 * InvoiceHistoryDetailQrcodeViewModel, then sets the title text and the right-hand title icon.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceHistoryDetailQrcodeBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHistoryDetailQrcodeViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class InvoiceHistoryDetailQrcodeActivity extends BaseActivity<InvoiceHistoryDetailQrcodeViewModel, InvoiceHistoryDetailQrcodeBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_history_detail_qrcode));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new InvoiceHistoryDetailQrcodeViewModel(this));
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        // Fetched once into a local, because both title views below come from the same include.
        InvoiceHistoryDetailQrcodeBinding binding = getBinding();
        binding.include.tvTitleCenter.setText(getString(R.string.str_invoice_history));
        // Only the icon is set here; nothing in this class handles a tap on it.
        binding.include.ivTitleRight.setImageResource(R.mipmap.title_more1);
    }
}
