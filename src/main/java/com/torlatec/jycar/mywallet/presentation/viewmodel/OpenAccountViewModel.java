/*
 * Runs the family-account opening form. forOpeningOnClick reads three inputs, checks them and,
 * after a confirmation dialog, sends a ForTaOpenAccount request; on success it moves to the
 * success screen and closes this one. mailListOnClick asks for the contacts permission and opens
 * the system contact picker with request code 3, and onRequestPermissionsResult continues that
 * flow for request code 0. insertContact checks a name and number and writes them into the inputs.
 */
package com.torlatec.jycar.mywallet.presentation.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.UploadPhotoTool;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.mywallet.interactor.ForTaOpenAccount;
import com.torlatec.jycar.mywallet.presentation.activity.ActivityOpenAccountBinding;
import com.torlatec.jycar.mywallet.presentation.activity.OpenAccountActivity;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

public class OpenAccountViewModel extends CommonViewModel {

    private OpenAccountActivity mActivity;

    /**
     * This array and the one below are parallel: the hint at an index belongs to the permission at
     * the same index, and requestPermission replaces both with their denied subsets.
     */
    private String[] permissions = {Manifest.permission.READ_CONTACTS};
    private String[] deniedHints = {"请开启通讯录权限"};
    /**
     * Created anew in each requestPermission call and reused by onRequestPermissionsResult.
     */
    private PermissionTool permissionTool;
    /**
     * Written by forOpeningOnClick and insertContact, and read by the confirmation callback when
     * it builds the request.
     */
    private String myName, taName, phone;//我方名称，ta方名称，手机号

    public OpenAccountViewModel(OpenAccountActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 亲情账户开通
     */
    public void forOpeningOnClick() {
        myName = ((ActivityOpenAccountBinding) mActivity.getBinding()).etMyName.getText().toString().trim();
        taName = ((ActivityOpenAccountBinding) mActivity.getBinding()).edTaName.getText().toString().trim();
        phone = ((ActivityOpenAccountBinding) mActivity.getBinding()).etPhone.getText().toString().trim();
        // Read before validation and kept final so the dialog callback can use it.
        final String id = PassengerCache.getInstance(App.context()).getPassenger().getId();
        if (TextUtils.isEmpty(myName)) {
            ToastUtils.show("我的名称为空");
            return;
        } else if (TextUtils.isEmpty(taName)) {
            ToastUtils.show("ta的名称为空");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号码为空");
            return;
        } else if (PassengerCache.getInstance(App.context()).getPassenger().getMobile().equals(phone)) {
            ToastUtils.show("您不能为自己开通亲情账户");
            return;
        }

        // Nothing is sent until the right-hand confirm button is pressed; the prompt shows the
        // number being bound.
        CommonDialog.showPromptDialog(mActivity, "确认要绑定" + phone + "为亲情账户吗?", "取消", "确认", 0, false, new CommonDialogListener() {
            @Override
            public void btnRightClick(CommonDialog dialog) {
                super.btnRightClick(dialog);
                // A second confirm while a request is loading does nothing.
                if (showLoading.get()) {
                    return;
                }
                showLoading();
                ForTaOpenAccount openAccount = new ForTaOpenAccount();
                // The current passenger becomes the main number and the entered person the sub
                // number.
                openAccount.getMap().put("mainNumberId", id);
                openAccount.getMap().put("mainNumberName", myName);
                openAccount.getMap().put("subNumberName", taName);
                openAccount.getMap().put("subNumberPhone", phone);
                openAccount.execute(new ProcessErrorSubscriber<JQResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showContent();
                    }

                    @Override
                    public void onNext(JQResponse response) {
                        showContent();
                        // Success opens the success screen and finishes this one, so the user does
                        // not come back to the filled form.
                        ARouter.getInstance().build("/mywallet/openSuccess").navigation();
                        mActivity.finish();
                    }
                });
            }
        });
    }

    //账户说明
    public void agreementOnClick() {
        // Opens the account explanation screen with account set to 2.
        ARouter.getInstance().build("/mywallet/accountExplain").withInt("account", 2).navigation();
    }

    /**
     * 通讯录
     */
    public void mailListOnClick() {
        requestPermission();
    }

    //获取电话信息数据
    public void insertContact(String name, String num) {
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show("手机电话为空");
            return;
        }
        // Needs exactly 11 characters and a match of Constants.REGEX_PHONE. Example: a picked "138
        // 0013 8000" is 13 characters long, so it fails the length check and the inputs stay
        // unchanged.
        if (num.length() != 11 || !num.matches(Constants.REGEX_PHONE)) {
            ToastUtils.show("手机号码不正确");
            return;
        }
        // Sets the fields as well as the inputs; forOpeningOnClick reads the inputs again anyway.
        taName = name;
        phone = num;
        ((ActivityOpenAccountBinding) mActivity.getBinding()).edTaName.setText(taName);
        ((ActivityOpenAccountBinding) mActivity.getBinding()).etPhone.setText(phone);
    }

    //申请权限
    public void requestPermission() {
        permissionTool = new PermissionTool(mActivity);
        // If the permission is already granted, the contact picker opens directly with request
        // code 3.
        if (permissionTool.isAllPermissionGranted(permissions)) {
            mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    , 3);
        } else {
            // For the one manufacturer matched here, no runtime request is made and the denial
            // dialog is shown instead.
            if ("Meizu".equals(Build.MANUFACTURER)) {
                String deniedHint = permissionTool.getDeniedHintStr(permissions, deniedHints);
                UploadPhotoTool.showDeniedDialog(mActivity, mActivity, deniedHint);
            } else {
                // Hints are narrowed while permissions still holds the full list; swapping the two
                // lines would compute the hints against the already narrowed array.
                deniedHints = permissionTool.getDeniedHint(permissions, deniedHints);
                permissions = permissionTool.getDeniedPermissions(permissions);
                // Uses request code 0, the case that onRequestPermissionsResult handles.
                permissionTool.requestNecessaryPermissions(mActivity, permissions, 0);
            }
        }
    }

    /**
     * 回调函数
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // The permissions parameter hides the field here, so the hint lookup uses the array
        // returned with the result.
        switch (requestCode) {
            // 必须权限
            case 0:
                // The picker opens only when every requested permission was granted.
                if (permissionTool.isAllPermissionGranted(grantResults)) {
                    mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                            , 3);
                } else {
                    String deniedHint = permissionTool.getDeniedHintStr(permissions, deniedHints);
                    UploadPhotoTool.showDeniedDialog(mActivity, mActivity, deniedHint);
                }
                break;
            default:
                // Any other request code is ignored.
                break;
        }
    }

}
