/*
 * Fits the map camera around a set of points. setLatLngBounds builds a bounds box from every given
 * coordinate and must run first; zoomToSpan then animates the camera so that box fills the screen
 * inside the given padding. Both methods return the same object, so calls can be chained.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.jq.android.base.presentation.utils.ToastUtils;

public class AMapNoLineSearchRoute {

    private LatLngBounds bounds;

    public AMapNoLineSearchRoute setLatLngBounds(LatLng... location) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng loc : location) {
            builder.include(loc);
        }
        bounds = builder.build();
        return this;
    }

    public AMapNoLineSearchRoute zoomToSpan(Activity context, AMap aMap, int top, int left, int right, int bottom) {
        if (aMap == null) {
            ToastUtils.show("地图不能为空");
            return this;
        }
        if (bounds == null) {
            ToastUtils.show("需要先调用:setLatLngBounds()方法");
            return this;
        }
        try {
            // The move is skipped when the bottom padding exceeds the screen height divided by
            // 1.9. For a 1920-pixel screen the limit is about 1010, so a bottom of 1100 returns
            // without moving the camera.
            int dis = context.getWindowManager().getDefaultDisplay().getHeight();
            if (bottom > dis / 1.9) return this;
            // left, right and top are converted from dp to pixels, while bottom is passed to the
            // AMap bottom padding unchanged.
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngBoundsRect(
                            bounds,
                            UiUtils.dip2Px(left),
                            UiUtils.dip2Px(right),
                            UiUtils.dip2Px(top),
                            bottom));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return this;
    }
}
