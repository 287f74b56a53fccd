// Stand-in for the AMap search SDK (com.amap.api.services): driving route search without a
// routing server. The route is one path of straight segments from start to end; its distance is
// the straight-line distance and its duration assumes 30 km/h. The answer (code 1000) reaches the
// listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    /** Assumed driving speed, metres per second (30 km/h). */
    private static final float SPEED = 30000f / 3600f;
    /** Straight segments in a path. */
    private static final int SEGMENTS = 4;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener mListener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        final OnRouteSearchListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDriveRouteSearched(new DriveRouteResult(Collections.singletonList(drive(query.fromAndTo))),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static DrivePath drive(FromAndTo fromAndTo) {
        LatLonPoint from = fromAndTo.from;
        LatLonPoint to = fromAndTo.to;
        List<LatLonPoint> points = new ArrayList<>();
        for (int i = 0; i <= SEGMENTS; i++) {
            double f = (double) i / SEGMENTS;
            points.add(new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * f,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * f));
        }
        float distance = Places.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        return new DrivePath(distance, (long) (distance / SPEED), Collections.singletonList(new DriveStep(points)));
    }
}
