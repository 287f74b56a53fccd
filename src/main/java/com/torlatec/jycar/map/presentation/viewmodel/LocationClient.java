/*
 * Wraps AMap location in one shared client that is also its own location listener. getInstance
 * lazily creates the client and a shared option object, and it must be called before any other
 * method. The setters store settings on the instance and return the singleton for chaining. start
 * copies those settings into the option, registers the client as its own listener and begins
 * locating. Every fix is forwarded to whichever listener is set at that moment.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jq.android.base.presentation.App;

/**
 * 高德定位封装
 */

public class LocationClient extends AMapLocationClient implements AMapLocationListener {

    private AMapLocationListener mListener;
    /**
     * The single instance, created by getInstance with the application context.
     */
    private static LocationClient mMClient;
    private static AMapLocationClientOption mLocationOption;
    private AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
    /**
     * Fix interval passed to setInterval in start; the default is 10 * 1000 milliseconds.
     */
    private long count = 10 * 1000;
    private boolean once = true;
    /**
     * Timeout passed to setHttpTimeOut; the default is 20 * 1000.
     */
    private long outTime = 20 * 1000;
    private boolean isNeedAddress = true;
    private boolean isCache = true;

    private LocationClient(Context context) {
        super(context);
    }

    public static LocationClient getInstance() {
        // Double-checked locking: the inner null check stops two threads that both passed the
        // outer check from each creating a client.
        if (mMClient == null) {
            synchronized (LocationClient.class) {
                if (mMClient == null) {
                    mMClient = new LocationClient(App.context());
                    mLocationOption = new AMapLocationClientOption();
                }
            }
        }
        return mMClient;
    }

    public LocationClient setAccuracy(AMapLocationClientOption.AMapLocationMode accuracy) {
        mode = accuracy;
        return mMClient;
    }

    public LocationClient setLocationCount(int count) {
        this.count = count;
        return mMClient;
    }

    /**
     * Unlike the other setters, this one returns this, which is the same object as mMClient once
     * getInstance has run.
     */
    public LocationClient setLocationOnce(boolean on) {
        once = on;
        return this;
    }

    public LocationClient setAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
        return mMClient;
    }

    public LocationClient setCache(boolean isCache) {
        this.isCache = isCache;
        return mMClient;
    }

    public LocationClient setListener(AMapLocationListener listener) {
        mListener = listener;
        return mMClient;
    }

    /**
     * A null Long throws when it is unboxed into the long field.
     */
    public LocationClient setOutTime(Long time) {
        outTime = time;
        return mMClient;
    }

    public LocationClient removeListener() {
        if (mListener != null) {
            mListener = null;
        }
        return mMClient;
    }

    public void start() {
        mLocationOption.setHttpTimeOut(outTime);
        mLocationOption.setNeedAddress(isNeedAddress);
        mLocationOption.setLocationCacheEnable(isCache);
        mLocationOption.setLocationMode(mode);
        mLocationOption.setOnceLocation(once);
        mLocationOption.setInterval(count);
        // count is reset to 10000 after the option has already taken the old value. So
        // setLocationCount(3000).start() uses an interval of 3000, while a later start without a
        // new setLocationCount uses 10000.
        setLocationCount(10000);
        mMClient.setLocationListener(this);
        mMClient.setLocationOption(mLocationOption);
        mMClient.startLocation();
    }

    public void stop() {
        mMClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes that arrive after removeListener are dropped.
        if (mListener != null) mListener.onLocationChanged(location);
    }
}
