package com.torlatec.jycar.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.amap.api.location.AMapLocation;
import com.jq.android.base.presentation.App;
import com.torlatec.jycar.BuildConfig;
import com.torlatec.jycar.R;

import java.util.Arrays;
import java.util.HashSet;

public class MyApp extends App {

    /**
     * The last fix of the continuous location (MainViewModel writes it); null until the first one.
     */
    public static AMapLocation aMapLocation;

    /**
     * Chat messages from the driver not read yet.
     */
    public static int imMessageCount;

    @Override
    public void onCreate() {
        // ARouter.init finds the route tables by scanning the installed dex files, or, for a known
        // version, from the list it cached: the list is handed to it, so no scan is needed.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
                .commit();
        super.onCreate();
        // The channel that MQTTService's notifications are posted on.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    getString(R.string.channelId), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
