// Stand-in for the AMap location SDK (com.amap.api.location): a location fix with its address parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

    String adCode;
    String city;
    String cityCode;
    String address;
    String poiName;
    /**
     * Never set: every fix reads as success; the SDK reports failures with other codes.
     */
    int errorCode;
    String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }
}
