/*
 * Builds the account security screen with data binding: it inflates the layout, attaches a new
 * AccountSecurityViewModel to the binding and sets the title text.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.setting.presentation.SettingActivityAccountSecurityBinding;
import com.torlatec.jycar.setting.presentation.viewmodel.AccountSecurityViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 帐户安全
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityViewModel, SettingActivityAccountSecurityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model is attached to it and before initView reads
        // its included title.
        setBinding(DataBindingUtil.setContentView(this, R.layout.setting_activity_account_security));
        setViewModel(new AccountSecurityViewModel(this));
        getBinding().setViewModel(getViewModel());
        initView();
    }


    private void initView(){
        getBinding().include.tvTitleCenter.setText(R.string.str_account_security);
    }
}
