/*
 * Hosts the feedback screen by inflating the data-bound layout, colouring the status bar, creating
 * and binding the view model, setting the title and starting the input counter. Activity results
 * and permission results are both passed on to the view model, which holds the screen's logic.
 */
package com.torlatec.jycar.customerservice.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.customerservice.presentation.CustomerServiceBinding;
import com.torlatec.jycar.customerservice.presentation.viewmodel.CustomerServiceViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @description:意见反馈
 */
public class CustomerServiceActivity  extends BaseActivity<CustomerServiceViewModel, CustomerServiceBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBindingUtil替代setContentView()
        setBinding(DataBindingUtil.setContentView(this, R.layout.customerservice_activity_customerservice));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new CustomerServiceViewModel(this));
        // Hands the view model to the generated binding so the layout's bound fields and handlers
        // can reach it.
        getBinding().setViewModel(getViewModel());
        getBinding().include.tvTitleCenter.setText(R.string.service_title);
        // Must run after setBinding, because the watcher is attached to the feedback input reached
        // through this activity's binding.
        getViewModel().addTextWatcher();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery, camera and request-code-0 results all arrive here, and the view model chooses
        // what to do by request code.
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 把权限申请返回的结果传给ViewModel
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded before the base class call; the view model reacts only to request code 0.
        getViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
