package com.torlatec.jycar.commons.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Input rules and the location switch.
 */
public class CheckRulesUtil {

    /** 打开定位设置页的请求码 */
    public static final int GPS_REQUEST_CODE = 10;

    public static boolean isTelephoneNo(String phone) {
        return phone != null && phone.matches(Constants.REGEX_PHONE);
    }

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isGpsOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the location settings; the result comes back with GPS_REQUEST_CODE.
     */
    public static void openGPSSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, GPS_REQUEST_CODE);
    }
}
