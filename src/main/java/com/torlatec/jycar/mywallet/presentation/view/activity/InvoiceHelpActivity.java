/*
 * Shows one of two invoice help pages, chosen by the int field type, which ARouter fills from the
 * "type" extra. After binding a new InvoiceHelpViewModel, initView sets the title, whether the
 * refund section is visible, and the message text for that type.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceHelpBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceHelpViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class InvoiceHelpActivity extends BaseActivity<InvoiceHelpViewModel, InvoiceHelpBinding> {

    @Autowired(name = "type")
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_help));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new InvoiceHelpViewModel(this));
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        InvoiceHelpBinding binding = getBinding();
        // Type 1 hides the refund section, and type 2 shows it and adds the more icon to the
        // title. Any other value, including 0, leaves the layout's own title, message and
        // visibility as they are.
        if (type == 1) {
            binding.include.tvTitleCenter.setText(getString(R.string.str_invoice_help));
            binding.llRefund.setVisibility(View.GONE);
            binding.tvMessage.setText(getString(R.string.str_invoice_wallet_tip));
        } else if (type == 2) {
            binding.include.tvTitleCenter.setText(getString(R.string.str_pon));
            binding.llRefund.setVisibility(View.VISIBLE);
            getBinding().include.ivTitleRight.setImageResource(R.mipmap.title_more);
            binding.tvMessage.setText(getString(R.string.str_invoice_help_tip));
        }
    }
}
