/*
 * View model for the urgent-contacts screen. It loads the passenger's contacts into a list that
 * the adapter shares, and reloads after each insert or delete. selectContact caps the list at five
 * entries. It then goes through requestPermission, opening the system contact picker once contacts
 * permission is granted. A long press on a row opens a confirmation dialog that deletes the
 * contact. The adapter reaches the view through recycleListAdapter.
 */
package com.torlatec.jycar.setting.presentation.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.utils.UploadPhotoTool;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.setting.interactor.DeleteContact;
import com.torlatec.jycar.setting.interactor.InsertContact;
import com.torlatec.jycar.setting.interactor.QueryContact;
import com.torlatec.jycar.setting.presentation.model.UrgentContact;
import com.torlatec.jycar.setting.presentation.view.activity.UrgentContactActivity;
import com.torlatec.jycar.setting.presentation.view.adapter.UrgentContactItemAdapter;
import com.jq.android.base.data.entity.JQResponse;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 紧急联系人.vm
 */
public class UrgentContactViewModel extends CommonViewModel {

    /**
     * Observed by the layout; setting it the first time attaches the adapter to the list view.
     */
    public  ObservableField<UrgentContactItemAdapter> recycleListAdapter = new ObservableField<>();
    private UrgentContactActivity                     mActivity;
    private List<UrgentContact>                       urgentContactList;
    private UrgentContactItemAdapter    urgentContactItemAdapter;
    private PermissionTool              permissionTool;
    private String[]                    permissions            = {
            Manifest.permission.READ_CONTACTS
    };
    private String[]                    deniedHints            = {
            "请开启通讯录权限"
    };

    public UrgentContactViewModel(UrgentContactActivity activity) {
        mActivity = activity;
        urgentContactList = new ArrayList<>();
        // The adapter receives this same list object, so the clear and addAll calls in
        // queryContact update what it displays.
        urgentContactItemAdapter = new UrgentContactItemAdapter(App.context(), urgentContactList);
        queryContact();
    }

    /**
     * 选择联系人
     */
    public void selectContact() {
        // With 5 contacts already loaded the user gets a toast and no picker.
        if (urgentContactList != null && urgentContactList.size() >= 5){
            ToastUtils.show("最多可添加5位联系人");
        }else {
            requestPermission();
        }
    }

    /**
     * 查询联系人
     */
    private void queryContact() {
        // While a load is running, later calls return at once, so a reload asked for by an insert
        // or delete that finishes meanwhile is skipped.
        if (this.showLoading.get()) {
            return;
        }
        showLoading();
        QueryContact mQueryContact = new QueryContact();
        mQueryContact.getMap().put(mQueryContact.getPassengerId(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        mQueryContact.execute(new ProcessErrorSubscriber<List<UrgentContact>>() {
            @Override
            public void onNext(List<UrgentContact> urgentContacts) {
                showContent();
                urgentContactList.clear();
                // Replaces the contents instead of the list object, so the adapter keeps working
                // on the same reference.
                urgentContactList.addAll(urgentContacts);

                urgentContactItemAdapter.setOnItemClickListener(onUrgentContactItemSelected());
                showList(urgentContactItemAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showContent();
            }
        });
    }

    private void showList(UrgentContactItemAdapter paramAdapter) {
        // ObservableField only notifies when the value changes. The first call hands the adapter
        // to the view, and later calls with the same adapter fall through to notifyDataSetChanged.
        this.recycleListAdapter.set(paramAdapter);
        if (this.recycleListAdapter.get() == null) {
            this.recycleListAdapter.set(paramAdapter);
        } else
            this.recycleListAdapter.get().notifyDataSetChanged();
    }

    /**
     * 插入联系人
     */
    public void insertContact(final String name,final String mobile) {
        // An empty or null mobile number is rejected before any request.
        if (TextUtils.isEmpty(mobile)){
            ToastUtils.show("联系人电话为空");
            return;
        }
        if (urgentContactList != null && urgentContactList.size() > 0){
            for (UrgentContact contact : urgentContactList){
                // Duplicates are found by exact string match on the mobile number, so a number
                // typed with different spacing is not caught.
                if (contact.getContactMobile().equals(mobile)){
                    ToastUtils.show("联系人重复");
                    return;
                }
            }
        }
        InsertContact insertContact = new InsertContact();
        insertContact.getMap().put(insertContact.getPassengerId(), PassengerCache.getInstance(App.context()).getPassenger().getId());
        insertContact.getMap().put(insertContact.getContactName(),name);
        insertContact.getMap().put(insertContact.getContactMobile(),mobile);
        insertContact.execute(new ProcessErrorSubscriber<JQResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JQResponse result) {
                // When the response code equals "1000", only the server message is shown and the
                // list is not reloaded; any other code triggers a reload.
                if ("1000".equals(result.getAppendCode())){
                    ToastUtils.show(result.getMsg());
                }else {
                    queryContact();
                }
            }
        });
    }

    /**
     * 删除联系人
     * @param id
     */
    private void deleteContact(String id) {
        DeleteContact mDeleteContact = new DeleteContact();
        mDeleteContact.getMap().put(mDeleteContact.getId(),id);
        mDeleteContact.execute(new ProcessErrorSubscriber() {
            @Override
            public void onNext(Object o) {
                // Any successful response reloads the list from the server rather than removing
                // the row locally.
                queryContact();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private UrgentContactItemAdapter.OnItemClickListener onUrgentContactItemSelected() {

        return new UrgentContactItemAdapter.OnItemClickListener() {
            @Override
            public void onUrgentContactItemSelected(final String id) {
                // The left button, labelled confirm, is the only one that deletes.
                CommonDialog.showPromptDialog(mActivity,"确定要删除当前联系人？",
                        "确定","取消",0, false, new CommonDialogListener(){
                            @Override
                            public void btnLeftClick(CommonDialog dialog) {
                                super.btnLeftClick(dialog);
                                deleteContact(id);
                            }
                        });
            }
        };

    }

    public void requestPermission() {
        permissionTool = new PermissionTool(mActivity);
        if (permissionTool.isAllPermissionGranted(permissions)) {
            // Request code 3 marks the contact-picker result for the activity.
            mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI), 3);
        } else {
            // On Meizu devices no runtime request is made; a dialog with the hint text is shown
            // instead.
            if ("Meizu".equals(Build.MANUFACTURER)) {
                String deniedHintStr = permissionTool.getDeniedHintStr(permissions, deniedHints);
                UploadPhotoTool.showDeniedDialog(mActivity, mActivity, deniedHintStr);
            } else {
                // Narrows both fields to the denied entries, keeping hints aligned with
                // permissions; the narrowed arrays persist for the next call and for
                // onRequestPermissionsResult.
                deniedHints = permissionTool.getDeniedHint(permissions, deniedHints);
                permissions = permissionTool.getDeniedPermissions(permissions);
                permissionTool.requestNecessaryPermissions(mActivity, permissions,
                        0);
            }
        }
    }

    /**
     * Handles the code 0 request from requestPermission. If every permission was granted it opens
     * the picker; otherwise it shows the denied-hint dialog built from the narrowed hints. Other
     * codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (permissionTool.isAllPermissionGranted(grantResults)) {
                    mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI), 3);
                } else {
                    String deniedHintStr = permissionTool.getDeniedHintStr(permissions, deniedHints);
                    UploadPhotoTool.showDeniedDialog(mActivity, mActivity, deniedHintStr);
                }
                break;
            default:
                break;
        }

    }

}
