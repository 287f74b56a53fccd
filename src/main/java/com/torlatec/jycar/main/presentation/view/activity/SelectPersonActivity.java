/*
 * Contact-picking screen for choosing a passenger. A fresh start binds SelectPersonViewModel and
 * sets the title texts, while recreation from saved state relaunches SplashActivity instead. The
 * picker's result under request 3 fills the view model's name and mobile fields, and a granted
 * request 100 opens the picker through the view model.
 */
package com.torlatec.jycar.main.presentation.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.ContactUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.launch.presentation.view.activity.SplashActivity;
import com.torlatec.jycar.main.presentation.SelectPersonBinding;
import com.torlatec.jycar.main.presentation.viewmodel.SelectPersonViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class SelectPersonActivity extends BaseActivity<SelectPersonViewModel, SelectPersonBinding> {
    public String passengerName;
    public String passengerMobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            /**
             * 从回收状态恢复时不重建页面，而是重新拉起SplashActivity
             */
            savedInstanceState = null;
            // super.onCreate gets null, so no saved view or fragment state is restored. The
            // binding and view model stay unset on this path because of the early return.
            super.onCreate(savedInstanceState);

            Intent splashIntent = new Intent(this, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this
            // one included, before the splash screen starts.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(splashIntent);
            return;
        }
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.main_activity_select_people));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new SelectPersonViewModel(this));
        getBinding().setViewModel(getViewModel());
        init();
    }

    private void init() {
        getBinding().includeTitle.tvTitleCenter.setText(UiUtils.getString(R.string.str_select_person_title));
        getBinding().includeTitle.tvTitleRight.setText(UiUtils.getString(R.string.str_select_person_done));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data is ignored for every request code but 0, the return from the
        // permission settings, which comes back without one.
        if (data == null && requestCode != 0)
            return;
        switch (requestCode) {
            case 3:
                getViewModel().realName.set(ContactUtils.getContactName(this, data));
                    // Spaces are stripped from the picked number, so "138 0000 0000" becomes
                    // "13800000000".
                    getViewModel().realMobile.set(ContactUtils.getContactMobile(this, data).replaceAll(" ", ""));
                break;
            case 0:
                // Returning under request 0 makes the view model ask for the permission again.
                getViewModel().requestPermission();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The view model sees every permission result first. The activity then handles request 100
        // itself, and super is always called last.
        getViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    getViewModel().selectContact();
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
