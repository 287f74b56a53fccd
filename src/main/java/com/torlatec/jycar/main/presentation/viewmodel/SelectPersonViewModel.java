/*
 * Backs the rider-selection screen, where the user types a rider's phone number, picks one from
 * contacts or taps a past rider. Confirming returns name and mobile to the caller with result code
 * 3. The history list is loaded at construction and again after each delete. Its rows come from
 * mModelList while mList keeps the server models, both indexed by the same row position, so they
 * must be refilled together. Contact picking goes through requestPermission and, when asking is
 * needed, onRequestPermissionsResult with request code 0; both paths end in a contacts pick with
 * request code 3.
 */
package com.torlatec.jycar.main.presentation.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.UploadPhotoTool;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.main.interactor.DeleteHistoryRider;
import com.torlatec.jycar.main.interactor.HistoricRiders;
import com.torlatec.jycar.main.presentation.SelectPersonBinding;
import com.torlatec.jycar.main.presentation.slide_view.adapter.CommonAdapter;
import com.torlatec.jycar.main.presentation.slide_view.bean.SwipeBean;
import com.torlatec.jycar.main.presentation.slide_view.bean.ViewHolder;
import com.torlatec.jycar.main.presentation.slide_view.view.SwipeMenuLayout;
import com.torlatec.jycar.main.presentation.view.activity.SelectPersonActivity;
import com.torlatec.jycar.main.presentation.view.model.HistoricRidersModel;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonViewModel extends CommonViewModel {

    //乘车人手机号码
    public ObservableField<String> realMobile = new ObservableField<>();

    //乘车人姓名
    public ObservableField<String> realName = new ObservableField<>();


    /**
     * Name returned on confirm. It is cleared when a history row is tapped, so confirm then falls
     * back to the mobile.
     */
    public String mRealName;

    private SelectPersonActivity mActivity;

    private PermissionTool permissionTool;

    /**
     * requestPermission narrows this array and deniedHints to the still-denied entries, replacing
     * both fields.
     */
    private String[] permissions = {
            Manifest.permission.READ_CONTACTS,
    };
    private String[] deniedHints = {
            "请开启通讯录权限",
    };

    /**
     * 侧滑删除
     */
    private List<SwipeBean> mModelList = new ArrayList<>();
    /**
     * Server models from the last successful load, used to look up mobile and id by row position.
     */
    private List<HistoricRidersModel> mList = new ArrayList<>();


    /**
     * Prefills the fields from the caller's current rider, but only when a mobile was passed in.
     */
    public SelectPersonViewModel(SelectPersonActivity activity) {
        mActivity = activity;
        if (!TextUtils.isEmpty(activity.passengerMobile)) {
            realMobile.set(activity.passengerMobile);
            realName.set(activity.passengerName);
        }

        loadList(0, 0);
    }

    /**
     * loadType 0 is a normal load that may show the loading view. Any other value completes the
     * swipe-refresh widget at the end of this method, right after the request is started.
     */
    private void loadList(long rentId, int loadType) {
        if (loadType == 0 && showLoading.get()) {
            showLoading();
        }

        /**
         * 加载历史联系人
         */
        HistoricRiders historicRiders = new HistoricRiders();
        historicRiders.getMap().put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());

        // Runs asynchronously; rows and visibility are updated only in onNext.
        historicRiders.execute(new ProcessErrorSubscriber<List<HistoricRidersModel>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(List<HistoricRidersModel> models) {
                showContent();
                // A null or empty result hides the whole history block. Rows are appended to
                // mModelList, so it must be cleared before any reload or entries would repeat.
                if (models != null && models.size() > 0) {
                    ((SelectPersonBinding) mActivity.getBinding()).rlHistoryBg.setVisibility(View.VISIBLE);

                    mList = models;
                    for (int i = 0; i < models.size(); i++) {
                        mModelList.add(new SwipeBean(models.get(i).getMobile(), models.get(i).getIsFlag()));
                    }
                    ((SelectPersonBinding) mActivity.getBinding()).lvSlideDelete.setAdapter(new CommonAdapter<SwipeBean>(mActivity, mModelList, R.layout.item_cst_swipe) {
                        @Override
                        public void convert(ViewHolder holder, final SwipeBean swipeBean, final int position) {
                            // isFlag 1 marks the passenger's own number: it is labelled "(自己)" and
                            // cannot be swiped to delete.
                            if (swipeBean.isFlag == 1) {
                                holder.setText(R.id.content, swipeBean.mMessage + "(自己)");
                                ((SwipeMenuLayout) holder.getConvertView()).setSwipeEnable(false);
                            } else {
                                holder.setText(R.id.content, swipeBean.mMessage);
                                ((SwipeMenuLayout) holder.getConvertView()).setSwipeEnable(true);
                            }

                            holder.setOnClickListener(R.id.content, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a row fills the mobile and clears both name values,
                                    // so confirm will use the mobile as the name.
                                    realMobile.set(models.get(position).getMobile());
                                    realName.set("");
                                    mRealName = "";
                                }
                            });

                            holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletes by the server id of the row at this position.
                                    deleteMessage(position, models.get(position).getId());
                                }
                            });
                        }
                    });

                } else {
                    ((SelectPersonBinding) mActivity.getBinding()).rlHistoryBg.setVisibility(View.GONE);
                }

            }
        });


        if (loadType != 0) {
            ((SelectPersonBinding) mActivity.getBinding()).rlHistorySwipe.complete();
        }
    }


    /**
     * 删除历史乘车人
     *
     * @param position
     * @param id
     */
    public void deleteMessage(final int position, String id) {
        //删除历史乘车人
        DeleteHistoryRider deleteHistoryRider = new DeleteHistoryRider();
        deleteHistoryRider.getMap().put("id", id);
        deleteHistoryRider.execute(new ProcessErrorSubscriber() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showContent();
            }

            @Override
            public void onNext(Object o) {
                // mModelList is cleared before the reload so that the next onNext rebuilds rows
                // from scratch.
                showContent();
                ToastUtils.show("删除成功");
                mModelList.clear();

                // If the entered mobile belongs to the deleted rider, the input is cleared. mList
                // still holds the pre-delete models here, so position maps to the deleted rider.
                if(!TextUtils.isEmpty(realMobile.get())){
                    if(realMobile.get().equals(mList.get(position).getMobile())){
                        realMobile.set("");
                    }
                }
                loadList(0, 0);
            }
        });
    }

    public void selectContact() {
        requestPermission();
    }

    @Override
    public void rightTextOnclick() {
        // Needs a non-empty mobile of 11 digits, starting with 1 and then 2–9. For example,
        // "13812345678" passes and "1281234" fails. A blank name falls back to the mobile.
        if (!TextUtils.isEmpty(realMobile.get())) {
            if (realMobile.get().matches("^1[23456789][0-9]\\d{8}$")) {
                if (TextUtils.isEmpty(realName.get())) {
                    mRealName = realMobile.get();
                } else {
                    mRealName = realName.get();
                }

                // Reuses the incoming intent, adding name and mobile extras, and returns it with
                // result code 3.
                mActivity.setResult(3,
                        mActivity.getIntent()
                                .putExtra("name", mRealName)
                                .putExtra("mobile", realMobile.get()));
                mActivity.finish();
            } else {
                ToastUtils.show("手机号码格式不正确");
            }
        } else {
            ToastUtils.show("请输入乘车人手机号码");
        }

    }

    /**
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled, the code requestPermission uses; permissionTool must
        // already exist from that call.
        if (requestCode == 0) {
            if (permissionTool.isAllPermissionGranted(grantResults)) {
                //允许
                mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI), 3);
            } else {
                //拒绝或需要解释
                String denidedText = permissionTool.getDeniedHintStr(permissions, deniedHints);
                UploadPhotoTool.showDeniedDialog(mActivity, mActivity, denidedText);
            }
        }
    }


    /**
     * A new PermissionTool is made on each call. If everything is granted, the contacts picker
     * opens directly. On devices whose manufacturer is "Meizu", the denied-hint dialog is shown
     * without requesting. Otherwise only the denied permissions are requested, with code 0.
     */
    public void requestPermission() {
        //初始化工具类
        permissionTool = new PermissionTool(mActivity);
        if (permissionTool.isAllPermissionGranted(permissions)) {
            //如果所有权限都已同意，直接打开通讯录
            mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI), 3);
        } else {
            String mDevice = Build.MANUFACTURER;//获取手机厂商
            if ("Meizu".equals(mDevice)) {
                //魅族手机直接提示开启权限，不请求权限
                String denidedText = permissionTool.getDeniedHintStr(permissions, deniedHints);
                UploadPhotoTool.showDeniedDialog(mActivity, mActivity, denidedText);
            } else {
                //如果有权限没有同意，进行权限请求
                deniedHints = permissionTool.getDeniedHint(permissions, deniedHints);
                permissions = permissionTool.getDeniedPermissions(permissions);

                permissionTool.requestNecessaryPermissions(mActivity, permissions, 0);
            }
        }
    }
}
