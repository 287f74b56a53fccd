/*
 * Lists the user's emergency contacts through UrgentContactViewModel bound to the layout. When the
 * activity is recreated from saved state, it sends the user back to the splash screen in a fresh
 * task instead of building the list. Results come back in onActivityResult: request 0 re-runs the
 * permission request and request 3 adds the picked contact. Permission results are forwarded to
 * the view model before the superclass sees them.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.ContactUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.launch.presentation.view.activity.SplashActivity;
import com.torlatec.jycar.setting.presentation.SettingActivityUrgentContactBinding;
import com.torlatec.jycar.setting.presentation.viewmodel.UrgentContactViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;
import com.jq.android.base.presentation.view.adapter.DefaultLayoutManager;

/**
 * 紧急联系人列表
 */
public class UrgentContactActivity extends BaseActivity<UrgentContactViewModel, SettingActivityUrgentContactBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Passing null instead of the bundle means nothing is restored from the saved state of
            // a screen that is being replaced.
            super.onCreate(null);
            // restored after process death: restart from the splash screen
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing task, this screen included, so back
            // from the splash screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onCreate(savedInstanceState);
            setBinding(DataBindingUtil.setContentView(this, R.layout.setting_activity_urgent_contact));
            StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
            setViewModel(new UrgentContactViewModel(this));
            getBinding().setViewModel(getViewModel());
            initView();
        }
    }


    private void initView() {
        getBinding().include.tvTitleCenter.setText(R.string.str_urgent_contact);
        // The list shows no rows until a layout manager is set.
        getBinding().recycleList.setLayoutManager(new DefaultLayoutManager(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as a cancelled pick, is ignored for every request code but
        // 0, the return from the permission settings, which comes back without one.
        if (data == null && requestCode != 0)
            return;

        // Request codes other than 0 and 3 are ignored.
        switch (requestCode) {
            case 0:
                getViewModel().requestPermission();
                break;
            case 3:
                // Spaces are removed from the mobile, so "123 456 7890" is stored as "1234567890".
                getViewModel().insertContact(ContactUtils.getContactName(this, data), ContactUtils.getContactMobile(this, data).replaceAll(" ", ""));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The view model handles the result before the superclass is called.
        getViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
