/*
 * Hosts the wallet screen with data binding. onCreate wires the view model and the title once.
 * onResume asks the view model for the passenger balance every time the screen comes to the
 * foreground.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.MyWalletActivityWalletBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.MyWalletViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 我的钱包: balance and coupons, reloaded each time the screen shows (also after a recharge).
 */
public class MyWalletActivity extends BaseActivity<MyWalletViewModel, MyWalletActivityWalletBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.mywallet_activity_wallet));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new MyWalletViewModel(this));
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the balance is
        // queried again whenever the user comes back, for example from a recharge screen.
        getViewModel().selectPassengerBalance();
    }
}
