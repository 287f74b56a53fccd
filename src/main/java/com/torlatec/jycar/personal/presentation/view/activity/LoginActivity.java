/*
 * Shows the login screen through data binding and a LoginViewModel, and refreshes location data on
 * each resume. When the user comes back from the GPS settings screen with GPS still off, it sends
 * them there again. The back key ends the whole process instead of just closing the screen.
 */
package com.torlatec.jycar.personal.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.CheckRulesUtil;
import com.torlatec.jycar.commons.utils.StatusBarCompat;
import com.torlatec.jycar.personal.presentation.LoginBinding;
import com.torlatec.jycar.personal.presentation.viewmodel.LoginViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class LoginActivity extends BaseActivity<LoginViewModel, LoginBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.personal_activity_login));

        //输入框居于键盘之上
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        /**
         * 透明状态栏
         */
        StatusBarCompat.translucentStatusBar(this, true);
        setViewModel(new LoginViewModel(this));
        // The binding must exist before the view model is attached to it, and text watchers are
        // added only after both are in place.
        getBinding().setViewModel(getViewModel());
        getViewModel().addTextWatcher();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //exit the application
            System.exit(0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the GPS settings screen.
        getViewModel().initLocationData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //GPS定位问题
        if (requestCode == CheckRulesUtil.GPS_REQUEST_CODE) {
            // Each return with GPS still off reopens the settings, so the user keeps landing there
            // until GPS is switched on.
            if (!CheckRulesUtil.isGpsOPen(LoginActivity.this)) {
                CheckRulesUtil.openGPSSettings(LoginActivity.this);
            }
        }
    }
}
