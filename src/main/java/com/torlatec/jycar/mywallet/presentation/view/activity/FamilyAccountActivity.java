/*
 * Hosts the family-account screen: it binds the layout to a new FamilyAccountViewModel, sets the
 * title, and asks the view model to load the list with 0 each time the screen resumes.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.viewmodel.FamilyAccountViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class FamilyAccountActivity extends BaseActivity<FamilyAccountViewModel, ActivityFamilyAccountBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_account);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_family_account));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new FamilyAccountViewModel(this));
        // Passing the view model marks the binding dirty, so its next pass pushes it into the
        // title and loading includes.
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().include.tvTitleCenter.setText("亲情账户");
    }

    /**
     * 重新请求一次数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().onLoadList(0);
    }
}
