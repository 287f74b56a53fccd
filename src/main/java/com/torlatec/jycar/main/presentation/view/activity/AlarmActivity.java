/*
 * Screen backed by AlarmViewModel through data binding. onCreate inflates the layout, installs the
 * view model on the binding and then sets the title texts. The permission callback hands a granted
 * request 108 back to the view model to place the call.
 */
package com.torlatec.jycar.main.presentation.view.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.main.presentation.AlarmBinding;
import com.torlatec.jycar.main.presentation.viewmodel.AlarmViewModel;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class AlarmActivity extends BaseActivity<AlarmViewModel, AlarmBinding> {
    public String passengerName;
    public String passengerMobile;
    public String carNo;
    public String carInfo;
    public String drivierName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.main_activity_alarm));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        // The view model is created and stored before the binding line below, because
        // getBinding().setViewModel reads it back through getViewModel().
        setViewModel(new AlarmViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init() {
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_alarm));
        getBinding().includeTitle.tvTitleRight.setText(UiUtils.getString(R.string.str_function_dec));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 108:
                // Only the first result is checked, so the request is taken to carry a single
                // permission. An empty array, which Android delivers when the request is
                // cancelled, counts as denied and shows the toast pointing to the permission
                // settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    getViewModel().callPhone();
                else {
                    ToastUtils.show("请前往设置->权限管理页面，开启拨打电话权限");
                }
                break;
            default:
                // Other request codes go to the base class so its own permission handling still
                // runs.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
