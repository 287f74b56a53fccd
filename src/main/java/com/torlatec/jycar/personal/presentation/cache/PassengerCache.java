/*
 * Stores one Passenger in the shared preference file named after the app package, keyed by the
 * Passenger class name, through a single lazily created instance. Save, read and remove all use
 * that same file and key, together with the context passed most recently to getInstance.
 */
package com.torlatec.jycar.personal.presentation.cache;

import android.content.Context;

import com.torlatec.jycar.personal.presentation.model.Passenger;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;

public class PassengerCache {

    private static Context context;
    private static volatile PassengerCache passengerCache;

    public static PassengerCache getInstance(Context tContext){
        // Every call replaces the shared context, even when the instance already exists.
        context = tContext;
        if (passengerCache == null) {
            synchronized (PassengerCache.class) {
                passengerCache = new PassengerCache();
            }
        }
        return passengerCache;
    }

    /**
     * 保存账户信息
     *
     * @param passenger 要保存的账号
     */
    public void savePassenger(Passenger passenger) {
        PrefrenceTool.saveValue(App.instance().getPackageName(),
                Passenger.class.getName(), passenger,context);
    }

    /**
     * 获取Passenger信息
     *
     * @return 返回Passenger信息
     */
    public Passenger getPassenger() {
        return PrefrenceTool.getObjectValue(App.instance().getPackageName(),
                Passenger.class.getName(),Passenger.class,context);
    }

    public void remove(){
        PrefrenceTool.removeValue(App.instance().getPackageName(),
                Passenger.class.getName(),context);
    }
}
