/*
 * Opens the vertification input layout with a translucent status bar and a
 * VertificationInputViewModel, after filling its public fields from the launching intent's extras.
 */
package com.torlatec.jycar.personal.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarCompat;
import com.torlatec.jycar.personal.presentation.VertificationInputBinding;
import com.torlatec.jycar.personal.presentation.viewmodel.VertificationInputViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class VertificationInputActivity extends BaseActivity<VertificationInputViewModel, VertificationInputBinding> {

    public String mobile;
    public String cityCode;
    public String lng;
    public String lat;
    public String address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so the five fields already hold the intent values when the view
        // model is created with this activity.
        ARouter.getInstance().inject(this);
        setBinding(DataBindingUtil.setContentView(this, R.layout.personal_activity_vertification_input));
        //透明状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        setViewModel(new VertificationInputViewModel(this));
        getBinding().setViewModel(getViewModel());
    }
}
