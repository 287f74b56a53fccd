/*
 * Hosts the refund detail list with data binding. The view model gets this activity, and the
 * list's refresh view is bound to it. Unlike the recharge history screen, onCreate starts no load
 * itself.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.MywalletActivityRefundDetailBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RefundDetailViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 退款明细: paged list, pull to refresh and load more.
 */
public class RefundDetailActivity extends BaseActivity<RefundDetailViewModel, MywalletActivityRefundDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_refund_detail));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new RefundDetailViewModel(this));
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText("退款明细");
        // Pull and load-more events of the list go to the view model from here on, so any loading
        // comes from it.
        getViewModel().bindRefreshListener(getBinding().rlList);
    }
}
