/*
 * Hosts the recharge history list. The view model is built without the activity, unlike the other
 * wallet screens. The pull-to-refresh view is bound to it, and the first load then starts.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.RechargeHistoryBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.RechargeHistoryViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 充值记录: paged list, pull to refresh and load more.
 */
public class RechargeHistoryActivity extends BaseActivity<RechargeHistoryViewModel, RechargeHistoryBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_recharge_history));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new RechargeHistoryViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText("充值记录");
        // The refresh and load-more events of this list are routed to the same view model that
        // performs the first load.
        getViewModel().bindRefreshListener(getBinding().refreshList);
        // Starts loading right after the listener is bound, with both arguments set to 0.
        getViewModel().loadList(0, 0);
    }
}
