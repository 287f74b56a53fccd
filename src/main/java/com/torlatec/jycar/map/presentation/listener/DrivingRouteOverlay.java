package com.torlatec.jycar.map.presentation.listener;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.torlatec.jycar.map.presentation.viewmodel.DrivingRouteOverlays;
import com.torlatec.jycar.map.presentation.viewmodel.MapUtils;

import java.util.List;

/**
 * One drive path bound to its start and end: drawn by DrivingRouteOverlays, zoomed to both ends.
 */
public class DrivingRouteOverlay extends DrivingRouteOverlays {

    private DrivePath mDrivePath;
    private LatLng mStart;
    private LatLng mEnd;
    private boolean isColorfulline = true;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint target, List<LatLonPoint> throughPointList) {
        super(context, aMap);
        mDrivePath = path;
        mStart = MapUtils.convertToLatLng(start);
        mEnd = MapUtils.convertToLatLng(target);
    }

    /**
     * Traffic colours are not drawn: the line is always the textured route line.
     */
    public void setIsColorfulline(boolean iscolorfulline) {
        this.isColorfulline = iscolorfulline;
    }

    public void addToMap() {
        addToMap(mDrivePath);
    }

    public void zoomToSpan(int top, int left, int right, int bottom) {
        zoomToSpan(top, left, right, bottom, mStart, mEnd);
    }
}
