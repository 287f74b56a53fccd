// Stand-in for the AMap search SDK (com.amap.api.services): reverse geocoding over the stand-in
// place data. The address parts come from the nearest place; the POIs are the places within the
// query radius, nearest first. The answer (code 1000) reaches the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /**
     * The whole search runs on the main thread inside the posted task, whereas the SDK does its
     * work on a background thread and only hands the answer to the main thread.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(new RegeocodeResult(regeocode(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        final LatLonPoint point = query.getPoint();
        Places.Place nearest = Places.nearest(point.getLatitude(), point.getLongitude());
        List<Places.Place> around = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (distance(point, place) <= query.getRadius()) {
                around.add(place);
            }
        }
        Collections.sort(around, new Comparator<Places.Place>() {
            @Override
            public int compare(Places.Place a, Places.Place b) {
                return Float.compare(distance(point, a), distance(point, b));
            }
        });
        List<PoiItem> pois = new ArrayList<>();
        for (Places.Place place : around) {
            pois.add(place.toPoiItem());
        }
        return new RegeocodeAddress(nearest, pois);
    }

    private static float distance(LatLonPoint point, Places.Place place) {
        return Places.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lng);
    }
}
