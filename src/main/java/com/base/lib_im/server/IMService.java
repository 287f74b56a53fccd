/*
 * Initializes the IM client, prepares an IMViewModel and logs in shortly after the service is
 * created; onBind returns null, so the service can only be started, not bound.
 */
package com.base.lib_im.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.base.lib_im.database.IMDataUtils;
import com.base.lib_im.model.IMClientManager;
import com.base.lib_im.model.IMViewModel;

public class IMService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化MobileIMSDK
        IMClientManager.getInstance(getApplicationContext()).initMobileIMSDK();
        // 进行登录操作
        final IMViewModel baseViewModel = new IMViewModel(this);
        baseViewModel.initForLogin();
        // This posts to the main looper, and fromID is read when the runnable fires, 100 ms after
        // initForLogin, not during onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                baseViewModel.doLogin(IMDataUtils.fromID);
            }
        }, 100);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
