/*
 * Callback handing over a target view with start and end coordinates.
 */
package com.torlatec.jycar.order.presentation.listener;

import android.view.View;

import com.amap.api.maps.model.LatLng;

public interface OrderSuccessListener {
    void callback(View targetView, LatLng start, LatLng end);
}
