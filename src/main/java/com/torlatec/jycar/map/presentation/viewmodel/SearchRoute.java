/*
 * Wraps RouteSearch to plan a driving route between two points and forward a usable result to a
 * SearchRouteListener. The constructor registers this object for the library's route callbacks.
 * routeQuery converts both points and starts an asynchronous drive calculation, and
 * onDriveRouteSearched forwards results that have paths and logs the rest. The bus, walk and ride
 * callbacks do nothing.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.torlatec.jycar.commons.utils.LogUtils;
import com.torlatec.jycar.map.presentation.listener.SearchRouteListener;

public class SearchRoute extends RouteSearch implements RouteSearch.OnRouteSearchListener {

    private SearchRouteListener mSearchRouteListener;

    public SearchRoute(Context context) {
        super(context);
        setRouteSearchListener(this);
    }

    /**
     * Must be set before a result with paths arrives, because onDriveRouteSearched calls the
     * stored listener directly. Returns this for chaining, as in
     * setRouteSearchListener(l).routeQuery(a, b).
     */
    public SearchRoute setRouteSearchListener(SearchRouteListener searchRouteListener) {
        mSearchRouteListener = searchRouteListener;
        return this;
    }

    public SearchRoute routeQuery(LatLng fromPoint, LatLng toPoint) {
        FromAndTo fromAndTo = new FromAndTo(MapUtils.convertToLatLonPoint(fromPoint), MapUtils.convertToLatLonPoint(toPoint));
        // The mode value 2 and the remaining arguments are passed to the library as given.
        DriveRouteQuery query = new DriveRouteQuery(fromAndTo, 2, null, null, "");
        calculateDriveRouteAsyn(query);
        return this;
    }
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {}

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // Only code 1000 with a non-null, non-empty path list reaches the listener; every other
        // case logs the same message.
        if (rCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mSearchRouteListener.callBack(driveRouteResult);
                } else{
                    LogUtils.e("检索路线失败");
                }
            } else{
                LogUtils.e("检索路线失败");
            }
        } else{
            LogUtils.e("检索路线失败");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
