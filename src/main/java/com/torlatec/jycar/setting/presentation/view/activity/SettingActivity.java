/*
 * Builds the settings screen with data binding and a SettingViewModel, colours the status bar and
 * sets the title. The account-security icon routes to "/setting/accountSecurity" through ARouter.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.setting.presentation.SettingActivitySettingBinding;
import com.torlatec.jycar.setting.presentation.viewmodel.SettingViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingViewModel, SettingActivitySettingBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the view model is attached to it and initView reads
        // its views.
        setBinding(DataBindingUtil.setContentView(this, R.layout.setting_activity_setting));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new SettingViewModel(this));
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().include.tvTitleCenter.setText(R.string.str_setting);
        // Only the account-security icon is wired here; any other actions in the layout come
        // through the bound view model.
        getBinding().ivAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/setting/accountSecurity").navigation();
            }
        });
    }
}
