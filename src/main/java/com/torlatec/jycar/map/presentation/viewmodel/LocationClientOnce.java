/*
 * Gets a single current location through an inner AMap client set to battery-saving, one-shot,
 * latest-fix mode. The constructor runs init to create that client. getCurrentLocation installs a
 * listener and starts the client; the first non-null result is stored in sLocation, its city is
 * saved to preferences, and the caller is notified. destroy releases both the inner client and
 * this object.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jq.android.base.data.cache.persister.PrefrenceTool;
import com.jq.android.base.presentation.App;

/**
 * 高德定位
 */

public class LocationClientOnce extends AMapLocationClient {

    /**
     * This separate client does the actual locating; the AMapLocationClient that this class
     * extends is only touched in destroy.
     */
    private AMapLocationClient mLocationClient;
    MyAMapLocationListener myAMapLocationListener;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 最近一次定位结果
     */
    public AMapLocation sLocation = null;

    public LocationClientOnce(Context context) {
        super(context);
        init();
    }


    /**
     * 初始化定位选项
     */
    public void init() {
        mLocationClient = new AMapLocationClient(App.context());
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setOnceLocationLatest(true);
        // 只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    public interface MyAMapLocationListener {
        void onLocationChanged(AMapLocation location);
    }

    public void getCurrentLocation(final MyAMapLocationListener myAMapLocationListener) {
        // Returns silently when no inner client exists.
        if (mLocationClient == null) return;
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null result is ignored: the client is not stopped here and the callback is not
                // called.
                if (amapLocation != null) {
                    // The city is saved under the key curCity, in a preference file named after
                    // the package. It is saved only when non-empty, so a blank city never
                    // overwrites an earlier one.
                    if (!TextUtils.isEmpty(amapLocation.getCity())) {
                        PrefrenceTool.saveValue(App.context().getPackageName(), "curCity", amapLocation.getCity(), App.context());
                    }
                    // Locating is stopped before sLocation is set and the caller is notified.
                    mLocationClient.stopLocation();
                    sLocation = amapLocation;
                    myAMapLocationListener.onLocationChanged(amapLocation);
                }
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    public void destroy() {
        // Releases the inner client and this client.
        mLocationClient.onDestroy();
        onDestroy();
    }

    public void setMyAMapLocationListener(MyAMapLocationListener myAMapLocationListener) {
        this.myAMapLocationListener = myAMapLocationListener;
    }


}
