// Stand-in for the AMap location SDK (com.amap.api.location): a location client with no
// positioning hardware or network. It reports the position named by the system properties
// jycar.location.lat, .lng, .city, .citycode, .adcode and .address; what is not set comes from
// the place data (the first place, or the place nearest to the given coordinate). Fixes reach the
// listener on the main thread: once, or every interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    private final Runnable mFix = new Runnable() {
        @Override
        public void run() {
            if (!mOption.isOnce()) {
                mHandler.postDelayed(this, mOption.getInterval());
            }
            if (mListener != null) {
                mListener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mFix);
        mHandler.post(mFix);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mFix);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private static AMapLocation currentLocation() {
        Places.Place first = Places.all().get(0);
        double lat = Double.parseDouble(System.getProperty("jycar.location.lat", String.valueOf(first.lat)));
        double lng = Double.parseDouble(System.getProperty("jycar.location.lng", String.valueOf(first.lng)));
        Places.Place place = Places.nearest(lat, lng);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.city = System.getProperty("jycar.location.city", place.city);
        location.cityCode = System.getProperty("jycar.location.citycode", place.cityCode);
        location.adCode = System.getProperty("jycar.location.adcode", place.adCode);
        location.address = System.getProperty("jycar.location.address", place.formatAddress());
        location.poiName = place.title;
        return location;
    }
}
