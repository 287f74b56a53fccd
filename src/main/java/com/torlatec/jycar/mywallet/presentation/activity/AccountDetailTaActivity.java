/*
 * Shows the details of an account opened for someone else: onCreate inflates the layout through
 * data binding, tints the status bar, attaches a new AccountDetailTaViewModel to the binding and
 * then sets the title text in the included title bar.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.view.activity.ActivityAccountDetailTaBinding;
import com.torlatec.jycar.mywallet.presentation.viewmodel.AccountDetailTaViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * describe：为TA开通账户详情
 */
public class AccountDetailTaActivity extends BaseActivity<AccountDetailTaViewModel, ActivityAccountDetailTaBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reaches the title bar through getBinding, so the binding is stored here before
        // anything reads it back.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_account_detail_ta));
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        setViewModel(new AccountDetailTaViewModel(this));
        // The binding only receives the view model after setViewModel has stored it in the
        // activity.
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().include.tvTitleCenter.setText("账户详情");
    }
}
