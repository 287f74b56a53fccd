/*
 * View model for the settings screen: it routes to the sub-pages, toggles the notification sound,
 * logs the user out and handles app updates. The constructor starts a version check, whose result
 * is kept in mVersionModel and shows or hides the update row. newVersionsOnClick reads that
 * result, so it does nothing until the check has returned. Confirming the update dialog calls
 * writeToExternal, which starts and binds the download service and asks for storage permission
 * when it is missing.
 */
package com.torlatec.jycar.setting.presentation.viewmodel;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.lib_im.model.IMViewModel;
import com.base.lib_im.server.IMService;
import com.base.lib_im.util.NotificationUtil;
import com.torlatec.jycar.commons.dialog.CommonDialog;
import com.torlatec.jycar.commons.dialog.CommonDialogListener;
import com.torlatec.jycar.commons.netty.service.NettyService;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.NetWorkInfo;
import com.torlatec.jycar.commons.viewmodel.CommonViewModel;
import com.torlatec.jycar.launch.interactor.CheckUpdate;
import com.torlatec.jycar.launch.presentation.model.VersionModel;
import com.torlatec.jycar.launch.presentation.service.DownloadService;
import com.torlatec.jycar.mqtt.MQTTService;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.setting.presentation.SettingActivitySettingBinding;
import com.torlatec.jycar.setting.presentation.view.activity.SettingActivity;
import com.jq.android.base.data.cache.LocalToken;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;
import com.jq.android.base.presentation.utils.ActivityCollector;
import com.jq.android.base.presentation.utils.ToastUtils;
import com.jq.android.base.presentation.viewmodel.ProcessErrorSubscriber;

/**
 * 设置.vm
 */
public class SettingViewModel extends CommonViewModel {

    private SettingActivity mActivity;

    public ObservableBoolean isPlaySound = new ObservableBoolean(false);
    private DownloadService.DownloadBinder   downloadBinder;
    private ServiceConnection connection;
    private VersionModel     mVersionModel;

    public SettingViewModel(SettingActivity activity) {
        mActivity = activity;
        // Starts the switch from the shared static flag, so every screen sees the same setting.
        isPlaySound.set(Constants.isPlaySound);
        // Runs asynchronously; mVersionModel stays null until onNext delivers a result.
        checkNewVersion();
    }


    /**
     * 常用地址
     */
    public void commonAddress() {
        ARouter.getInstance().build("/address/commonAddress").navigation();
    }

    /**
     * 紧急联系人
     */
    public void urgentContact() {
        ARouter.getInstance().build("/setting/urgentContact").navigation();
    }

    /**
     * 法律条款
     */
    public void legalProvisions() {
        ARouter.getInstance().build("/setting/LegalProvisionActivity").navigation();
    }

    /**
     * 提示音开关
     */
    public void soundReminder() {
        // Flips the shared flag, then copies it both to the observable for the switch UI and to
        // NotificationUtil so that notification playback follows the same value.
        if (Constants.isPlaySound) {
            Constants.isPlaySound = false;
        } else {
            Constants.isPlaySound = true;
        }
        isPlaySound.set(Constants.isPlaySound);
        NotificationUtil.playSound = Constants.isPlaySound;
    }

    /**
     * 关于
     */
    public void about() {
        ARouter.getInstance().build("/setting/aboutActivity").navigation();
    }

    /**
     * 用户协议
     */
    public void xy() {
        ARouter.getInstance().build("/setting/agreementActivity").navigation();
    }

    /**
     * 注销登录
     */
    public void logout() {
        // Closes every tracked activity first, then stops the MQTT, Netty and IM services, opens
        // the login page and clears the token, passenger cache and first-open flag.
        ActivityCollector.finishAll();
        //结束mqtt、netty及IM服务
        MQTTService.setIsQuit(true);
        mActivity.stopService(new Intent(this.mActivity, MQTTService.class));
        this.mActivity.stopService(new Intent(mActivity,NettyService.class));
        this.mActivity.stopService(new Intent(mActivity, IMService.class));
        ARouter.getInstance().build("/personal/loginActivity").navigation();
        LocalToken.clearToken(App.context());
        IMViewModel.release(mActivity);
        //退出登录移除缓存持久化乘客详情信息
        PassengerCache.getInstance(App.context()).remove();
        // Resets the first-open preference to 0 under the package-name preference file.
        PrefrenceTool.saveValue(App.context().getPackageName(),
                "isFirstOpen",0,App.context());
    }

    public void newVersionsOnClick(){
        // Does nothing if the version check has not answered yet or gave no update flag.
        if (mVersionModel != null && mVersionModel.getIsUpdate() != null){
            // The dialog appears only when the server's version code is above the fixed 2205;
            // otherwise the user is told they already have the latest version.
            if(2205 < mVersionModel.getVersionCode()){
                CommonDialog.showMainUpdateDialog(App.context().getCurrentActivity(),"发现新版本 "+mVersionModel.getVersionName(),mVersionModel.getVersionDescribe(),
                        "暂不更新", "立即更新", 0, false, new CommonDialogListener() {
                            @Override
                            public void btnRightClick(CommonDialog dialog) {
                                super.btnRightClick(dialog);
                                // The download only starts when a network is available; otherwise
                                // a toast asks the user to check the network.
                                if (NetWorkInfo.isNetworkAvailable(mActivity)){
                                    writeToExternal(mVersionModel.getFileName());
                                }else {
                                    ToastUtils.show("请检查您的网络");
                                }
                            }
                });
            }else {
                ToastUtils.show("当前已是最新版本");
            }
        }

    }

    private void checkNewVersion(){
        CheckUpdate mCheckUpdate = new CheckUpdate();
        mCheckUpdate.getMap().put("appid", App.context().getPackageName());
        mCheckUpdate.getMap().put("versionCode", "2.2.5");
        // A failed check is left to ProcessErrorSubscriber, and the update row keeps its layout
        // default.
        mCheckUpdate.execute(new ProcessErrorSubscriber<VersionModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(VersionModel versionModel) {
                mVersionModel = versionModel;
                ((SettingActivitySettingBinding)mActivity.getBinding()).tvUpdateVersion.setText("V2.2.5");
                // An update flag of "1" shows the update row; any other value hides it.
                if ("1".equals(mVersionModel.getIsUpdate())){
                    ((SettingActivitySettingBinding)mActivity.getBinding()).rlUpdateVersion.setVisibility(View.VISIBLE);
                }else {
                    ((SettingActivitySettingBinding)mActivity.getBinding()).rlUpdateVersion.setVisibility(View.GONE);
                }
            }
        });
    }

    public void writeToExternal(String filePath) {
        // The connection starts the download as soon as the binder arrives. It then unbinds at
        // once, while the service stays alive because it was also started with startService.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName,
                                           IBinder binder) {
                downloadBinder = (DownloadService.DownloadBinder) binder;
                // The download URL is a fixed CDN prefix, then "app/", then the file name from the
                // version response.
                String url = "https://cdn.example/" + "app/" + filePath;
                downloadBinder.startDownload(url,mActivity);
                mActivity.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent intent = new Intent(this.mActivity, DownloadService.class);
        this.mActivity.startService(intent); // 启动服务
        this.mActivity.bindService(intent, connection, 8); // 绑定服务

        // The storage permission is requested only when not yet granted. The request does not
        // block the service binding above.
        if (ContextCompat.checkSelfPermission(this.mActivity, Manifest.permission.
                WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.mActivity, new String[]{Manifest.permission.
                    WRITE_EXTERNAL_STORAGE}, 1);
        }

    }


}
