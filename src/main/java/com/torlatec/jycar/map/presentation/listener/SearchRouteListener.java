package com.torlatec.jycar.map.presentation.listener;

import com.amap.api.services.route.DriveRouteResult;

/**
 * Receives a successful drive route search (at least one path).
 */
public interface SearchRouteListener {
    void callBack(DriveRouteResult result);
}
