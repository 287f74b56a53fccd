/*
 * Runs the screen for opening an account for another person. onCreate builds the binding and
 * attaches an OpenAccountViewModel, and the activity then forwards results to that view model.
 * Request code 0 calls its requestPermission, and request code 3 reads a picked contact's name and
 * number and inserts them. Runtime permission results go to the view model before the base class
 * sees them.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.ContactUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.mywallet.presentation.viewmodel.OpenAccountViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

/**
 * @Description 为Ta开通界面
 */
public class OpenAccountActivity extends BaseActivity<OpenAccountViewModel, ActivityOpenAccountBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_open_account));
        StatusBarUtils.setWindowStatusBarColor(this,R.color.common_title_color);
        setViewModel(new OpenAccountViewModel(this));
        // The binding only receives the view model after setViewModel has stored it in the
        // activity.
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().include.tvTitleCenter.setText("为Ta开通");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before any dispatch when no result Intent comes back, except for case 0, which
        // re-requests without one.
        if (data == null && requestCode != 0) return;
        // Any request code other than 0 and 3 is ignored.
        switch (requestCode) {
            // back from the permission request
            case 0:
                getViewModel().requestPermission();
                break;
            // a contact was picked
            case 3:
                String name = ContactUtils.getContactName(this, data);
                String contactMobile = ContactUtils.getContactMobile(this, data);
                // Spaces are stripped from the number first, so "138 0000 0000" is inserted as
                // "13800000000".
                getViewModel().insertContact(name, contactMobile.replaceAll(" ", ""));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The view model handles the result first; the base implementation then runs with the same
        // arguments.
        getViewModel().onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
