/*
 * Hosts the personal center screen, drives the avatar pick, crop and upload flow, and handles
 * account deactivation. A gallery pick (1001) or camera capture (1002) leads to a crop started by
 * startPhotoZoom, whose result (101) is decoded and handed to the view model. Request 6 opens the
 * camera or the album depending on the UploadImageDialog flag. The picked file and the crop output
 * live in static UploadImageDialog fields shared between these steps. Deactivation stops
 * background services, opens login and clears the stored token, IM state, passenger cache and
 * first-open flag.
 */
package com.torlatec.jycar.personal.presentation.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.lib_im.model.IMViewModel;
import com.base.lib_im.server.IMService;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.netty.service.NettyService;
import com.torlatec.jycar.commons.utils.FileUtils;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UploadImageDialog;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.personal.presentation.PersonalActivityPersonalCenterBinding;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;
import com.jq.android.base.presentation.view.activity.BaseActivity;

import java.io.File;

public class PersonalCenterActivity extends BaseActivity<PersonalCenterViewModel, PersonalActivityPersonalCenterBinding> {
    /**
     * Kept so onActivityResult can hand the cropped bitmap straight to it.
     */
    private PersonalCenterViewModel mPersonalCenterViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.personal_activity_personal_center));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        mPersonalCenterViewModel = new PersonalCenterViewModel(this);
        setViewModel(mPersonalCenterViewModel);
        getBinding().setViewModel(getViewModel());
        initView();
    }

    private void initView() {
        getBinding().includeTitle.tvTitleCenter.setText(getString(R.string.str_personal_center));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0, the platform's cancel value, skips every case, so a cancelled pick,
        // capture or crop changes nothing.
        if (resultCode == 0) {
            return;
        }
        switch (requestCode) {
            //从图库里面挑选的回调
            case 1001:
                // The gallery uri is turned into a file path so the crop step can start from a
                // File held in UploadImageDialog.mCurrentPhotoFile.
                String imagePath = FileUtils.getPath(this, data.getData());
                UploadImageDialog.mCurrentPhotoFile = new File(imagePath);
                UploadImageDialog.startPhotoZoom(Uri.fromFile(UploadImageDialog.mCurrentPhotoFile));
                break;
            case 101://图片剪裁后回调
                // The crop writes its output to mCacheFile. It is decoded at 250 by 250 and
                // uploaded only when decoding yields a bitmap.
                Uri outputUri = Uri.fromFile(UploadImageDialog.mCacheFile);
                if (outputUri != null) {
                    // 此处将上面输出到本地的图片解码返回给Bitmap
                    Bitmap bitmap = FileUtils.decodeUri(this, outputUri, 250, 250);
                    if (bitmap != null) {
                        mPersonalCenterViewModel.getUpdateInfoPresenter(bitmap);
                    }

                }
                break;
            case 6:
                // Here a result code of 1 closes this screen instead of opening the camera or
                // album.
                if (resultCode == 1) {
                    this.finish();
                    return;
                }
                if (UploadImageDialog.isClickCamera) {
                    UploadImageDialog.openCamera();
                } else {
                    UploadImageDialog.selectFromAlbum();
                }
                break;
            case 1002:
                // The capture file is rebuilt from PHOTO_DIR and fileName when the shared
                // reference is null or points to no file on disk, then cropped the same way as a
                // gallery pick.
                if (UploadImageDialog.mCurrentPhotoFile == null || !UploadImageDialog.mCurrentPhotoFile.exists()) {
                    UploadImageDialog.mCurrentPhotoFile = new File(UploadImageDialog.PHOTO_DIR, UploadImageDialog.fileName);
                }
                UploadImageDialog.startPhotoZoom(Uri.fromFile(UploadImageDialog.mCurrentPhotoFile));
                break;
        }
    }

    /**
     * Asks for confirmation before deactivating. Only the positive button acts; the negative one
     * just closes the dialog.
     */
    public void delete() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher).setMessage(R.string.personal_delete).setTitle("温馨提示")
                .setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Other screens are finished and the services stopped before login is
                        // opened. The stored session data is cleared after navigation starts, and
                        // isFirstOpen is reset to 0.
                        ActivityCollector.finishAll();
                        MQTTService.setIsQuit(true);
                        stopService(new Intent(PersonalCenterActivity.this, MQTTService.class));
                        stopService(new Intent(PersonalCenterActivity.this, NettyService.class));
                        stopService(new Intent(PersonalCenterActivity.this, IMService.class));
                        ARouter.getInstance().build("/personal/loginActivity").navigation();
                        LocalToken.clearToken(App.context());
                        IMViewModel.release(App.context());
                        PassengerCache.getInstance(App.context()).remove();
                        PrefrenceTool.saveValue(App.context().getPackageName(), "isFirstOpen", 0, App.context());
                    }
                })
                .setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }

}
