/*
 * Application subclass that stores a static reference to itself when created and sets up Stetho,
 * Fresco and ARouter. ARouter logging and debug mode are switched on only when the app's
 * debuggable flag is set. It also holds a current-activity reference that callers set and clear.
 */
package com.jq.android.base.presentation;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;

public class App extends MultiDexApplication {

    private static App instance;

    private Activity mCurrentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before isDebug below, which reads the static instance; before onCreate,
        // context() and instance() return null.
        this.instance = this;
        Stetho.initializeWithDefaults(this);
        Fresco.initialize(this);
        // Logging and debug mode are enabled before ARouter.init is called.
        if(isDebug()){
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this);
    }

    public static App context() {
        return instance;
    }

    public static App instance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return this.mCurrentActivity;
    }


    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }


    /**
     * 删除当前activity对象
     */
    public void clearCurrentActivity() {
        this.mCurrentActivity = null;
    }

    public static boolean isDebug() {
        // If instance is still null or the lookup throws, the exception is swallowed and false is
        // returned.
        boolean debuggable = false;
        try {
            // 2 即 ApplicationInfo.FLAG_DEBUGGABLE
            debuggable = (instance.getApplicationInfo().flags & 2) != 0;
        } catch (Exception e) {

        }

        return debuggable;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }





}
