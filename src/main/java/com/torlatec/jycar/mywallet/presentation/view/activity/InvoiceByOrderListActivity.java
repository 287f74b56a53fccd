/*
 * Hosts the by-order invoice list screen. It inflates the layout through data binding, binds a new
 * InvoiceByOrderListViewModel, sets the centre and right title texts, and passes each onResume on
 * to the view model.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.mywallet.presentation.InvoiceByOrderListBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.InvoiceByOrderListViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class InvoiceByOrderListActivity extends BaseActivity<InvoiceByOrderListViewModel, InvoiceByOrderListBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_invoice_by_order_list));
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        // Must come before the next line, which hands getViewModel to the binding.
        setViewModel(new InvoiceByOrderListViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }


    private void init(){
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_issue_invoice_title));
        // Uses the activity's own getString, while the centre title goes through UiUtils; both
        // take a string resource id.
        getBinding().includeTitle.tvTitleRight.setText(getString(R.string.str_history_monty_tips));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so anything the view model does in onResume repeats each time
        // the screen comes back.
        getViewModel().onResume();
    }
}
