package com.torlatec.jycar.commons.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the coordinate types of the map and search SDKs.
 */
public class AMapUtil {

    /**
     * Latitude and longitude as sent by the server, e.g. ("30.27", "120.15").
     */
    public static LatLng getLatLng(String lat, String lng) {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
}
