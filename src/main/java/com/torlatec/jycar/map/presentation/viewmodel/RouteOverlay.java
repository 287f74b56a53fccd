/*
 * Holds the polylines drawn for one route and can fit the camera around points. addPolyLine keeps
 * at most one line in allPolyLines by removing earlier lines first. removeFromMap removes the
 * lines and recycles any held bitmaps, and zoomToSpan animates the camera to a bounds box with dp
 * padding. Nothing here assigns mAMap: zoomToSpan does nothing while it is null, and addPolyLine
 * uses it directly.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.torlatec.jycar.commons.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    AMap mAMap;
    public Context mContext;
    public Polyline mPolyline;
    LatLng startPoint;
    LatLng endPoint;
    public List<Polyline> allPolyLines = new ArrayList<Polyline>();

    private Bitmap startBit;
    private Bitmap endBit;
    private Bitmap busBit;
    private Bitmap driveBit;
    private Bitmap walkBit;

    public RouteOverlay(Context context){
        mContext = context;
    }

    /**
     * The list is not cleared here; addPolyLine clears it on its next call.
     */
    public void removeFromMap() {
        for(Polyline polyline : allPolyLines){
            polyline.remove();
        }
        destroyBit();
    }

    /**
     * Each bitmap is recycled and set to null, so a second call skips it.
     */
    private void destroyBit() {
        if(null != startBit){
            startBit.recycle();
            startBit = null;
        }
        if(null != endBit){
            endBit.recycle();
            endBit = null;
        }
        if(null != busBit){
            busBit.recycle();
            busBit = null;
        }
        if(null != walkBit){
            walkBit.recycle();
            walkBit = null;
        }
        if(null != driveBit){
            driveBit.recycle();
            driveBit = null;
        }
    }


    /**
     * 移动镜头使所有给定的点可见。
     */
    public void zoomToSpan(int top, int left, int right, int bottom, LatLng ... points) {
        if (mAMap == null) return;
        try {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (LatLng p : points){
                b.include(p);
            }
            // Padding is converted from dp to pixels and passed as left, right, top, bottom, which
            // differs from this method's top-first parameter order. Any exception while building
            // bounds or moving the camera is printed and ignored.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), UiUtils.dip2Px(left), UiUtils.dip2Px(right), UiUtils.dip2Px(top), UiUtils.dip2Px(bottom)));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * 根据不同的驾车路段的颜色。
     */
    protected int getDriveColor() {
        // Parses to a colour with zero alpha; subclasses can override it.
        return Color.parseColor("#00000000");
    }

    /**
     * 自定义路线的宽度
     */
    protected float getRouteWidth() {
        return 18f;
    }


    protected void addPolyLine(final PolylineOptions options) {
        if (options == null) {
            return;
        }
        // Earlier lines are removed before adding, so only the newest polyline stays on the map.
        if (allPolyLines.size() > 0){
            for (Polyline polyline : allPolyLines){
                polyline.remove();
            }
            allPolyLines.clear();
        }
        mPolyline = mAMap.addPolyline(options);
        // A null result from addPolyline is not recorded.
        if (null != mPolyline) {
            allPolyLines.add(mPolyline);
        }
    }
}
