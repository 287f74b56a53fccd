/*
 * Shows the driver evaluation screen. onCreate inflates the layout, makes the status bar
 * translucent, creates an EvaluateDriverViewModel tied to this activity, binds it and lets the
 * view model set up the title.
 */
package com.torlatec.jycar.order.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarCompat;
import com.torlatec.jycar.order.presentation.EvaluateDriverBinding;
import com.torlatec.jycar.order.presentation.viewmodel.EvaluateDriverViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @description: 评价页面
 */
public class EvaluateDriverActivity extends BaseActivity<EvaluateDriverViewModel, EvaluateDriverBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.order_activity_driver_evaluate));
        StatusBarCompat.translucentStatusBar(this, true);
        setViewModel(new EvaluateDriverViewModel(this));
        // Bound before initTitle is called, so title set-up runs with the view model already
        // attached to the layout.
        getBinding().setViewModel(getViewModel());
        //其它初始化
        getViewModel().initTitle();
    }
}
