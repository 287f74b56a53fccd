/*
 * Draws an AMap driving path as one textured polyline. addToMap rebuilds the line options from the
 * current width, flattens every step's points into them and into mLatLngsOfPath, and passes the
 * options to RouteOverlay.addPolyLine. removeLine and removeFromMap take drawn lines off the map.
 * A width change only takes effect on the next addToMap.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.torlatec.jycar.R;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlays extends RouteOverlay {

    private List<LatLng> mLatLngsOfPath;
    private PolylineOptions mPolylineOptions;
    /**
     * Line width given to PolylineOptions; a value of 0 makes addToMap draw nothing.
     */
    private float mWidth = 125;

    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    public void setRouteWidth(float width) {
        mWidth = width;
    }

    public DrivingRouteOverlays(Context context, AMap aMap) {
        super(context);
        // These fields are declared in RouteOverlay and are set after super(context).
        mContext = context;
        mAMap = aMap;
        mLatLngsOfPath = new ArrayList<LatLng>();
    }

    public DrivingRouteOverlays addToMap(DrivePath drivePath) {
        // The options are rebuilt before the guards, so even an early return leaves fresh, empty
        // options.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return this;
            }
            if (mWidth == 0 || drivePath == null) {
                return this;
            }
            List<DriveStep> drivePaths = drivePath.getSteps();
            // The list is cleared before filling, so it holds only this path's points, in step
            // order.
            mLatLngsOfPath.clear();
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> points = step.getPolyline();
                for (LatLonPoint latlngpoint : points) {
                    mPolylineOptions.add(MapUtils.convertToLatLng(latlngpoint));
                    mLatLngsOfPath.add(MapUtils.convertToLatLng(latlngpoint));
                }
            }
            addPolyLine(mPolylineOptions);
        } catch (Throwable t) {
            // Any failure is only printed, and the method still returns this.
            t.printStackTrace();
        }
        return this;
    }

    public void removeLine() {
        // Removes only the line referenced by RouteOverlay's mPolyline.
        if (mPolyline != null) {
            mPolyline.remove();
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        // The line is drawn with the R.mipmap.map_line texture instead of a solid colour.
        mPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.map_line));
        mPolylineOptions.setUseTexture(true);
        mPolylineOptions.width(mWidth);
    }

    @Override
    public void removeFromMap() {
        try {
            // Errors raised during the parent's removal are printed and swallowed.
            super.removeFromMap();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
