/*
 * Drives the feedback form: it counts the characters left, collects up to three images and submits
 * the text, a question type and the images' Base64 strings in one request. Picking an image goes
 * through cusImgback, which records the target slot and runs the camera permission check before
 * the upload dialog opens. The chosen photo comes back through onActivityResult into
 * getImgMessage. getImgMessage and deleteImgback share the per-slot path and Base64 fields plus
 * mImgList, and both end by calling imageNum to redraw the count and slot visibility.
 */
package com.torlatec.jycar.customerservice.presentation.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.listener.MyTextWatcher;
import com.torlatec.jycar.commons.utils.CommonUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.commons.utils.UploadImageDialog;
import com.torlatec.jycar.commons.utils.UploadPhotoTool;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.customerservice.interactor.InsertFeedback;
import com.torlatec.jycar.customerservice.presentation.utils.CornerTransform;
import com.torlatec.jycar.customerservice.presentation.view.activity.CustomerServiceActivity;
import com.torlatec.jycar.glide.GlideLoadImageUtils;
import com.torlatec.jycar.message.util.FileUtils;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.PermissionTool;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description:意见反馈
 */
public class CustomerServiceViewModel extends CommonViewModel {
    /**
     * Bound to the feedback text; it starts as an empty string so submitFeedback's length check
     * has a value before anything is typed.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * The owning activity, through whose binding every view here is read and changed.
     */
    private CustomerServiceActivity mActivity;
    /**
     * 选中图片的Base64字符串
     */
    private String mBase64FilePath;
    /**
     * 选中图片保存后的路径
     */
    private String mFilePath;
    private UploadImageDialog mUploadImageDialog;

    /**
     * Sent as text with the request, so the default 1 goes out as "1" unless selectType changes
     * it.
     */
    private int mQuestionType = 1;
    /**
     * Built in cusImgback and reused by the Glide loads in deleteImgback when images move between
     * slots.
     */
    private CornerTransform transformation;
    /**
     * 权限工具对象
     */
    private PermissionTool permissionTool;
    /**
     * 权限申请
     */
    private String[] permissions = {Manifest.permission.CAMERA};
    /**
     * 权限不足时给出一些提示文本
     */
    private String[] deniedHints = {"请允许程序获得相机权限"};

    /**
     * Slot (1, 2 or 3) that the next picked image fills; set by cusImgback and read in
     * getImgMessage.
     */
    private int flag = 1;
    /**
     * 已选图片的Base64列表
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * The ivCus fields hold each slot's saved file path for the previews; the mIvCus fields hold
     * the same slots' Base64 strings, which are the values removed from and added to mImgList.
     */
    private String ivCusOne;
    private String ivCusTwo;
    private String ivCusThree;
    private String mIvCusOne;
    private String mIvCusTwo;
    private String mIvCusThree;
    /**
     * Only stores the activity; views are reached later through its binding, so the binding must
     * exist before any other method here runs.
     */
    public CustomerServiceViewModel(CustomerServiceActivity activity){
        mActivity=activity;
    }

    /**
     * 监听输入内容变化
     */
    public void addTextWatcher(){
        mActivity.getBinding().etFeedbackBody.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows 200 minus the current length, e.g. 150 typed characters give 还可输入50字.
                mActivity.getBinding().tvInputNumber.setText("还可输入"+(200-s.length())+"字");
            }
        });
    }

    /**
     * 提交
     */
    public void submitFeedback(){
        // Empty text stops the submission with a toast before any loading state is set.
        if (content.get().length() == 0) {
            ToastUtils.show(UiUtils.getString(R.string.feedback_toast1));
            return;
        }
        // If the loading flag is already set, a request is in flight and this tap is dropped.
        if(showLoading.get()){
            return;
        }
        showLoading();
        InsertFeedback feedback = new InsertFeedback();
        // The request body is the interactor's map; the image list goes in as the List itself, so
        // the Base64 strings are sent in list order, which can differ from slot order.
        Map map = feedback.getMap();
        map.put("passengerId", PassengerCache.getInstance(App.context()).getPassenger().getId());
        map.put("questionType", mQuestionType+"");
        map.put("feedbackWay", "android");
        map.put("feedbackContent", content.get());
        map.put("imageList",mImgList);
        feedback.execute(new ProcessErrorSubscriber(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clears the loading state so the user can submit again after a failure.
                showContent();
            }
            @Override
            public void onNext(Object o) {
                showContent();
                // On success a dialog is shown whose right button closes the activity; the form
                // itself is not reset.
                CommonDialog.showSuccessDialog(mActivity, UiUtils.getString(R.string.feedback_success), false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        mActivity.finish();
                    }
                });

            }
        });
    }
    public void selectType(int type) {
        mQuestionType = type;
    }
    /**
     * 打电话
     */
    public void callPhone() {
        // The number is shown in a confirmation dialog on the current activity and is dialled only
        // when the right button is tapped.
        String mobile = "4000 000 000";
        CommonDialog.showPhoneDialog(App.context().getCurrentActivity(),  mobile,
                UiUtils.getString(R.string.str_cancel), UiUtils.getString(R.string.str_call),
                0, false, new CommonDialogListener() {
                    @Override
                    public void btnRightClick(CommonDialog dialog) {
                        super.btnRightClick(dialog);
                        //调用拨打电话的方法
                        CommonUtils.callPhone(mobile);
                    }

                });
    }

    public void etFeedback() {
        // Turns the cursor on and clears the hint text of the feedback input.
        mActivity.getBinding().etFeedbackBody.setCursorVisible(true);
        mActivity.getBinding().etFeedbackBody.setHint("");
    }

    /**
     * 通过flag标识，确定是上传哪张截图
     *
     * @param flag
     */
    public void cusImgback(int flag) {
        // The slot is remembered before the permission flow starts, because the image arrives
        // later in onActivityResult without a slot of its own.
        this.flag = flag;
        // Rounded-corner transform with a 5 dp radius converted to pixels, kept for the slot
        // shifts in deleteImgback.
        transformation = new CornerTransform(mActivity, CornerTransform.dip2px(mActivity, 5));
        transformation.setExceptCorner(false, false, false, false);
        openDialog();
    }

    /**
     * 上传图片弹框
     */
    private void openDialog() {
        requestPermission();
    }

    /**
     * 活动申请权限
     */
    private void requestPermission() {
        // A new tool is made on each check and kept in the field, which onRequestPermissionsResult
        // reuses later.
        permissionTool = new PermissionTool(mActivity);
        if (permissionTool.isAllPermissionGranted(permissions)) {
            // With the camera permission already held, the upload dialog opens directly.
            mUploadImageDialog = UploadImageDialog.show(mActivity);
        } else if ("Meizu".equals(Build.MANUFACTURER)) {// 魅族特殊处理
            // On Meizu devices no system request is made; a dialog with the denied hints is shown
            // instead.
            String permissionHint = permissionTool.getDeniedHintStr(permissions, deniedHints);
            UploadPhotoTool.showDeniedDialog(mActivity, mActivity, permissionHint);
        } else {
            // 获取没有通过的权限
            deniedHints = permissionTool.getDeniedHint(permissions, deniedHints);
            // The hints are narrowed first, from the original arrays, because this line then
            // overwrites permissions with only the denied ones; both fields keep the narrowed
            // values for later checks.
            permissions = permissionTool.getDeniedPermissions(permissions);
            // Request code 0 is the code that onRequestPermissionsResult checks for.
            permissionTool.requestNecessaryPermissions(mActivity, permissions, 0);
        }
    }


    /**
     * onActivityResult()回调方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are dropped for every request code but 0: the permission settings
        // always come back cancelled.
        if (resultCode == Activity.RESULT_CANCELED && requestCode != 0) {
            return;
        }
        switch (requestCode) {
            case 0://重新检查权限
                // Checks the permission again; if it is now granted, the upload dialog opens.
                requestPermission();
                break;
            case 1001://从相册获取图片
                // Gallery pick: the content Uri is resolved to a file path and decoded, and a null
                // bitmap leaves the form unchanged.
                Uri uriGallery = data.getData();
                String stringUri = FileUtils.getPath(App.context(), uriGallery);
                Bitmap bitmapGallery = FileUtils.getimage(stringUri);
                if (bitmapGallery != null) {
                    //获取上传图片的方法
                    getImgMessage(bitmapGallery);
                }
                break;

            case 1002:
                // 获得使用系统相机拍照，保存在 uri 中的大图路径
                String stringPhoto = FileUtils.getPath(App.context(), Uri.fromFile(UploadImageDialog.mCurrentPhotoFile));
                Bitmap bitmapPhoto = FileUtils
                        .getimage(stringPhoto);
                if (bitmapPhoto != null) {
                    getImgMessage(bitmapPhoto);
                }
                break;
        }

    }

    //获取图片的具体信息
    private void getImgMessage(Bitmap bitmap) {
        // The saved file and the Base64 text both come from the same bitmap; if saving returns
        // null, no slot or list entry changes and only imageNum runs.
        File saveFile = FileUtils.saveBitmapFile(bitmap);
        mBase64FilePath = FileUtils.bitmapToBase64(bitmap);
        // 判断是否保存成功
        if (saveFile != null) {
            mFilePath = saveFile.getPath();
            if (flag == 1) {
                // Drops the slot's previous Base64 string before replacing it; remove matches by
                // value, so with [A, B] and slot one re-picked as C the list becomes [B] and then
                // [B, C].
                if(mImgList.size()!=0){
                    mImgList.remove(mIvCusOne);
                }
                mIvCusOne = mBase64FilePath;
                ivCusOne = mFilePath;
                GlideLoadImageUtils.loadWithNoCache(mActivity, ivCusOne, mActivity.getBinding().ivCusOne);
            } else if (flag == 2) {
                // Slot two is treated as filled only when the list has more than one entry; remove
                // leaves the list alone if the value is not in it.
                if(mImgList.size()>1){
                    mImgList.remove(mIvCusTwo);
                }
                mIvCusTwo = mBase64FilePath;
                ivCusTwo = mFilePath;
                GlideLoadImageUtils.loadWithNoCache(mActivity, ivCusTwo, mActivity.getBinding().ivCusTwo);
            } else if (flag == 3) {
                if(mImgList.size()>2){
                    mImgList.remove(mIvCusThree);
                }
                mIvCusThree = mBase64FilePath;
                ivCusThree = mFilePath;
                GlideLoadImageUtils.loadWithNoCache(mActivity, ivCusThree, mActivity.getBinding().ivCusThree);
            }
            // The Base64 string is appended only when the file was saved and a slot was updated.
            mImgList.add(mBase64FilePath);
        }
        imageNum();
    }


    public void imageNum(){
        // Label and visibility follow the list size n: slots one to n+1 are shown (at most three)
        // and delete icons appear only on the first n. For example, size 1 shows slots one and two
        // with a delete icon on slot one only, and sizes of 3 or more fall to default.
        switch (mImgList.size()){
            case 0:
                mActivity.getBinding().tvImgNum.setText("上传相关问题的截图或照片(0/3)");
                mActivity.getBinding().llCusOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().llCusTwo.setVisibility(View.GONE);
                mActivity.getBinding().llCusThree.setVisibility(View.GONE);
                mActivity.getBinding().ivDeleteOne.setVisibility(View.GONE);
                mActivity.getBinding().ivDeleteTwo.setVisibility(View.GONE);
                mActivity.getBinding().ivDeleteThree.setVisibility(View.GONE);
                break;
            case 1:
                mActivity.getBinding().tvImgNum.setText("上传相关问题的截图或照片(1/3)");
                mActivity.getBinding().llCusOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().llCusTwo.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteTwo.setVisibility(View.GONE);
                mActivity.getBinding().ivDeleteThree.setVisibility(View.GONE);
                mActivity.getBinding().llCusThree.setVisibility(View.GONE);
                break;
            case 2:
                mActivity.getBinding().tvImgNum.setText("上传相关问题的截图或照片(2/3)");
                mActivity.getBinding().llCusOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().llCusTwo.setVisibility(View.VISIBLE);
                mActivity.getBinding().llCusThree.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteTwo.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteThree.setVisibility(View.GONE);

                break;
            default:
                mActivity.getBinding().tvImgNum.setText("上传相关问题的截图或照片(3/3)");
                mActivity.getBinding().llCusOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().llCusTwo.setVisibility(View.VISIBLE);
                mActivity.getBinding().llCusThree.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteOne.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteTwo.setVisibility(View.VISIBLE);
                mActivity.getBinding().ivDeleteThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void deleteImgback(int value) {
        // Deleting slot one moves later images forward: with [A, B, C], A is removed, slot one
        // shows B's file, slot two shows C's, and slot three goes back to the add image.
        if (value == 1) {//删除这张图片
            if (mImgList.size() == 0 || mImgList.size() == 1) {
                mActivity.getBinding().ivCusOne.setImageDrawable(null);
                mActivity.getBinding().ivCusOne.setBackgroundResource(R.mipmap.img_add);
                mImgList.remove(mIvCusOne);
                mIvCusOne = "";
                ivCusOne = "";
            } else if (mImgList.size() == 2) {
                // Glide reloads the moved file into the earlier view with the corner transform
                // from cusImgback, skipping the memory cache.
                Glide.with(mActivity)
                        .load(ivCusTwo)
                        .skipMemoryCache(true)
                        .placeholder(R.mipmap.img_add)
                        .error(R.mipmap.img_add)
                        .transform(transformation)
                        .into(mActivity.getBinding().ivCusOne);
                //处理第二张图片
                mActivity.getBinding().ivCusTwo.setImageDrawable(null);
                mActivity.getBinding().ivCusTwo.setBackgroundResource(R.mipmap.img_add);
                mImgList.remove(mIvCusOne);
                ivCusOne = ivCusTwo;
                mIvCusOne = mIvCusTwo;
                ivCusTwo = "";
            } else if (mImgList.size() == 3) {
                Glide.with(mActivity)
                        .load(ivCusTwo)
                        .skipMemoryCache(true)
                        .placeholder(R.mipmap.img_add)
                        .error(R.mipmap.img_add)
                        .transform(transformation)
                        .into(mActivity.getBinding().ivCusOne);
                Glide.with(mActivity)
                        .load(ivCusThree)
                        .skipMemoryCache(true)
                        .placeholder(R.mipmap.img_add)
                        .error(R.mipmap.img_add)
                        .transform(transformation)
                        .into(mActivity.getBinding().ivCusTwo);
                //处理第三张图片
                mActivity.getBinding().ivCusThree.setImageDrawable(null);
                mActivity.getBinding().ivCusThree.setBackgroundResource(R.mipmap.img_add);

                // Only the deleted Base64 string leaves the list; the Base64 and path fields then
                // move up one slot.
                mImgList.remove(mIvCusOne);
                ivCusOne = ivCusTwo;
                ivCusTwo = ivCusThree;
                mIvCusOne = mIvCusTwo;
                mIvCusTwo = mIvCusThree;
                ivCusThree = "";
            }
        } else if (value == 2) {//移除第二张
            // Slot two is cleared or refilled only while two or three images exist; with fewer,
            // nothing changes.
            if (mImgList.size() == 2) {
                //处理第二张图片
                mActivity.getBinding().ivCusTwo.setImageDrawable(null);
                mActivity.getBinding().ivCusTwo.setBackgroundResource(R.mipmap.img_add);
                mImgList.remove(mIvCusTwo);
                mIvCusTwo = "";
                ivCusTwo = "";
            } else if (mImgList.size() == 3) {
                Glide.with(mActivity)
                        .load(ivCusThree)
                        .skipMemoryCache(true)
                        .placeholder(R.mipmap.img_add)
                        .error(R.mipmap.img_add)
                        .transform(transformation)
                        .into(mActivity.getBinding().ivCusTwo);
                //处理第三张图片
                mActivity.getBinding().ivCusThree.setImageDrawable(null);
                mActivity.getBinding().ivCusThree.setBackgroundResource(R.mipmap.img_add);

                mImgList.remove(mIvCusTwo);
                ivCusTwo = ivCusThree;
                mIvCusTwo = mIvCusThree;
                ivCusThree = "";
            }
        } else if (value == 3) {//移除第三张
            if (mImgList.size() == 3) {
                //处理第三张图片
                mActivity.getBinding().ivCusThree.setImageDrawable(null);
                mActivity.getBinding().ivCusThree.setBackgroundResource(R.mipmap.img_add);
                mImgList.remove(mIvCusThree);
                mIvCusThree = "";
                ivCusThree = "";
            }
        }
        // Redraws the count and visibility from the new list size after any branch, including one
        // that changed nothing.
        imageNum();
    }

    /**
     * 处理权限申请返回的结果
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {// 打开相机或相册
            // Handles only request code 0 from requestPermission and reuses the tool made there; a
            // grant opens the upload dialog.
            if (permissionTool.isAllPermissionGranted(grantResults)) {
                mUploadImageDialog = UploadImageDialog.show(mActivity);
            } else {
                // A refusal builds its message from the narrowed hints stored by
                // requestPermission.
                String permissionHint = permissionTool.getDeniedHintStr(permissions, deniedHints);
                UploadPhotoTool.showDeniedDialog(mActivity, mActivity, permissionHint);
            }
        }
    }

}
