/*
 * Plans and draws a driving route between two fixed points for an order screen. planReadyOrder
 * runs a route search; when the result arrives it replaces any earlier route line and start/end
 * markers, zooms to the route, renders distance and time text into custom marker icons and reports
 * through PlanCompleteListener. setWaitTime and hidDisTime later swap the icons of those markers,
 * so both depend on a completed plan. addCircle and clearCircle manage a separate invisible marker
 * whose window shows a wave animation at the start point.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.map.presentation.listener.DrivingRouteOverlay;
import com.torlatec.jycar.map.presentation.listener.SearchRouteListener;
import com.torlatec.jycar.view.CircleWaveView;
import com.jq.android.base.presentation.App;

public class MainOrderMapPlanUtil {

    private LatLng startLat;
    private LatLng endLat;
    private AMap aMap;
    private MarkerOptions startMarkerOptions;
    private Marker startMarker;
    private MarkerOptions endMarkerOptions;
    private Marker endMarker;
    private DrivingRouteOverlay mDrivingRouteOverlay;
    private LinearLayout ll_dis_time;
    private TextView tv_distance;
    private TextView tv_duration;
    private LinearLayout ll_wait_time;
    private TextView tv_wait_time;
    private View waitTimeView;
    private View distanceView;
    private AMap.InfoWindowAdapter infoWindowAdapter;
    private Marker circleMarker;
    private MarkerOptions circleMarkerOptions;

    /**
     * The map and both endpoints are fixed for the life of the object, and every method reads
     * them.
     */
    public MainOrderMapPlanUtil(AMap aMap, LatLng startLat, LatLng endLat) {
        this.startLat = startLat;
        this.endLat = endLat;
        this.aMap = aMap;
    }

    /**
     * A type of 1 leaves the distance/time row untouched; any other value shows and fills it.
     */
    public void planReadyOrder(final int type) {
        SearchRoute route = new SearchRoute(App.context());
        route.routeQuery(startLat, endLat);
        route.setRouteSearchListener(new SearchRouteListener() {
            @Override
            public void callBack(DriveRouteResult result) {
                // Clears the previous plan, so repeated calls leave one route and one pair of
                // markers on the map.
                if (mDrivingRouteOverlay != null) {
                    mDrivingRouteOverlay.removeFromMap();
                }
                if (startMarker != null) {
                    startMarker.remove();
                }
                if (endMarker != null) {
                    endMarker.remove();
                }
                // The overlay is built from getPaths().get(0), so only the first path is drawn and
                // measured.
                mDrivingRouteOverlay = new DrivingRouteOverlay(App.context(), aMap, (DrivePath) result.getPaths()
                        .get(0), MapUtils.convertToLatLonPoint(startLat),
                        MapUtils.convertToLatLonPoint(endLat), null);
                mDrivingRouteOverlay.setIsColorfulline(false);
                mDrivingRouteOverlay.removeFromMap();
                mDrivingRouteOverlay.addToMap();
                mDrivingRouteOverlay.zoomToSpan(100, 100, 100, 300);
                mDrivingRouteOverlay.setRouteWidth(2.0f);
                double distance = ((DrivePath) result.getPaths()
                        .get(0)).getDistance();
                float time = ((DrivePath) result.getPaths()
                        .get(0)).getDuration();
                String disS;
                String tiS;
                // Distances under 1000 are shown in metres with the double's decimal part, so 850
                // appears as 850.0. From 1000 up they are truncated to whole kilometres, so 12500
                // appears as 12.
                if (distance < 1000) {
                    disS = "距离" + distance + "米";
                } else {
                    disS = "距离" + (int) (distance / 1000) + "公里";
                }
                // time is in seconds. Under an hour it becomes whole minutes, so 1790 gives 29.
                // Otherwise it becomes hours plus leftover minutes: 4500 gives 4500/3600 = 1 hour
                // and (4500 % 3600)/60 = 15 minutes.
                if (time < 60 * 60) {
                    tiS = "预计" + (int) (time / 60) + "分钟";
                } else {
                    tiS = "预计" + (int) (time / 60 / 60) + "小时" + (int) ((time % (60 * 60)) / 60) + "分钟";
                }
                // Both views are inflated fresh here, which also rebinds ll_dis_time, tv_distance,
                // tv_duration, ll_wait_time and tv_wait_time to these new views.
                distanceView = getDistanceInfoWindowView();
                waitTimeView = getWaitTimeWindowView();
                if (type != 1) {
                    ll_dis_time.setVisibility(View.VISIBLE);
                    tv_distance.setText(disS);
                    tv_duration.setText(tiS);
                }
                startMarkerOptions = new MarkerOptions();
                // Marker icons are bitmaps rendered from the views at this moment, so later text
                // changes need a new icon, as setWaitTime does.
                startMarkerOptions.position(startLat).icon(BitmapDescriptorFactory.fromView(waitTimeView));
                startMarker = aMap.addMarker(startMarkerOptions);
                endMarkerOptions = new MarkerOptions();
                endMarkerOptions.position(endLat).icon(BitmapDescriptorFactory.fromView(distanceView));
                endMarker = aMap.addMarker(endMarkerOptions);
                startMarker.setClickable(false);
                endMarker.setClickable(false);
                // setPlanComplete must be called before the search returns. The listener receives
                // the raw distance and the formatted time text.
                planComplete.complete(distance, tiS);
            }
        });
    }

    public void addCircle() {
        final View view = getCircleWindowView();
        // The adapter applies to the whole map and replaces any adapter set earlier. Its
        // getInfoWindow returns the wave view for whichever marker opens a window.
        infoWindowAdapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        circleMarkerOptions = new MarkerOptions();
        // A fully transparent marker at the start point that only anchors the wave window; the
        // window is offset by 175 dp.
        circleMarkerOptions.position(startLat).alpha(0);
        circleMarkerOptions.setInfoWindowOffset(0, UiUtils.dip2Px(175));
        circleMarker = aMap.addMarker(circleMarkerOptions);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        circleMarker.setClickable(false);
        circleMarker.showInfoWindow();
    }

    public void clearCircle() {
        if (circleMarker != null) {
            circleMarker.remove();
        }
    }

    /**
     * Needs startMarker and startMarkerOptions from a completed planReadyOrder. It re-inflates the
     * wait view, fills the text, recycles the old icon bitmap and sets a new icon rendered from
     * the view.
     */
    public void setWaitTime(String waitTime) {
        waitTimeView = getWaitTimeWindowView();
        ll_wait_time.setVisibility(View.VISIBLE);
        tv_wait_time.setText(waitTime);
        startMarkerOptions.getIcon().recycle();
        startMarker.setIcon(startMarkerOptions.icon(BitmapDescriptorFactory.fromView(waitTimeView)).getIcon());
    }

    /**
     * Needs a completed planReadyOrder. It recycles the rendered end icon and replaces it with the
     * plain R.mipmap.end image, which drops the distance text from the end marker.
     */
    public void hidDisTime() {
        distanceView = getDistanceInfoWindowView();
        endMarkerOptions.getIcon().recycle();
        endMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.end));
    }

    private View getDistanceInfoWindowView() {
        View view = LayoutInflater.from(App.context()).inflate(R.layout.order_activity_main_order_read, null);
        ll_dis_time = (LinearLayout) view.findViewById(R.id.ll_dis_time);
        tv_distance = (TextView) view.findViewById(R.id.distance);
        tv_duration = (TextView) view.findViewById(R.id.duration);
        return view;
    }

    private View getWaitTimeWindowView() {
        View view = LayoutInflater.from(App.context()).inflate(R.layout.order_activity_main_order_wait, null);
        ll_wait_time = (LinearLayout) view.findViewById(R.id.ll_wait_time);
        tv_wait_time = (TextView) view.findViewById(R.id.tv_wait_time);
        return view;
    }

    private View getCircleWindowView() {
        View view = LayoutInflater.from(App.context()).inflate(R.layout.order_activity_main_order_circle, null);
        CircleWaveView circleWaveView = (CircleWaveView) view.findViewById(R.id.circleWaveView);
        // The fill colour has alpha 50 out of 255. The wave grows from radius 200 to 660, and
        // start() begins the animation before the view is returned.
        circleWaveView.setColor(Color.argb(50, 114, 189, 187));
        circleWaveView.setStyle(Paint.Style.FILL);
        circleWaveView.setInitialRadius(200);
        circleWaveView.setMaxRadius(330 * 2);
        circleWaveView.setDuration(4000);
        circleWaveView.setInterpolator(new LinearOutSlowInInterpolator());
        circleWaveView.start();
        return view;
    }

    public interface PlanCompleteListener {
        void complete(double distance, String tiS);
    }

    /**
     * Package-visible callback, which stays null until setPlanComplete is called.
     */
    PlanCompleteListener planComplete;

    public void setPlanComplete(PlanCompleteListener planComplete) {
        this.planComplete = planComplete;
    }
}
