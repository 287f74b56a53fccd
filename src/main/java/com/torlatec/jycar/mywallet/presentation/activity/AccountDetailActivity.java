/*
 * Shows the account details screen: onCreate inflates the layout through data binding, tints the
 * status bar, attaches a new AccountDetailViewModel to the binding and then sets the title text in
 * the included title bar.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @Description 账户明细
 */
public class AccountDetailActivity extends BaseActivity<AccountDetailViewModel,ActivityAccountDetailBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reaches the title bar through getBinding, so the binding is stored here before
        // anything reads it back.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_account_detail));
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        setViewModel(new AccountDetailViewModel(this));
        // The binding only receives the view model after setViewModel has stored it in the
        // activity.
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().include.tvTitleCenter.setText("账户详情");
    }
}
