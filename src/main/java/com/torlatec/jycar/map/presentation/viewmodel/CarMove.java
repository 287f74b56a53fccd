/*
 * Drives a car icon along a route with AMap's SmoothMoveMarker and keeps a bubble above it showing
 * distance and time, plus the fare in the in-car layout. The constructor places the icon at a
 * start point. setInfoWindowAdapter chooses one of two bubble layouts and binds its text views
 * into fields. moveLooper then replaces the path, refreshes the bubble text and starts the
 * animation. setInfoWindowAdapter must be called before moveLooper, because moveLooper writes into
 * the views it binds.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.Constants;
import com.torlatec.jycar.commons.utils.MoneyUtils;
import com.jq.android.base.presentation.App;

import java.util.ArrayList;
import java.util.Collections;

public class CarMove {

    private AMap aMap;
    private SmoothMoveMarker smoothMarker;
    /**
     * Holds the current path as a reused point list; moveLooper clears and refills it on every
     * call.
     */
    private final ArrayList<LatLng> subList;
    private View view;
    private TextView title;
    private TextView snippet;
    private TextView moneyText;
    private AMap.InfoWindowAdapter infoWindowAdapter;
    LinearLayout ll_show_dis_time;
    LinearLayout ll_show_near;
    private LinearLayout ll_show_money;
    /**
     * Set by setInfoWindowAdapter. When true it selects the in-car bubble, which is the only
     * layout that binds moneyText and ll_show_money.
     */
    private boolean isInCar;

    public CarMove(AMap aMap, LatLng position) {
        this.aMap = aMap;

        subList = new ArrayList<>();
        smoothMarker = new SmoothMoveMarker(aMap);

        smoothMarker.setDescriptor(BitmapDescriptorFactory
                .fromResource(R.mipmap.move_car));
        smoothMarker.setPosition(position);

        subList.add(position);
        smoothMarker.setPoints(subList);
        smoothMarker.setVisible(true);

        // Makes each marker on screen at this moment unclickable; markers added later keep their
        // own setting.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            marker.setClickable(false);
        }
    }

    public void setInfoWindowAdapter(boolean isInCar) {
        this.isInCar = isInCar;
        if (!isInCar) {
            view = getInfoWindowView();
        } else {
            view = getTargetInfoWindowView();
        }
        // getInfoWindow returns a non-null view, so AMap uses that view as the whole window. Both
        // callbacks return the same view for every marker.
        infoWindowAdapter = new AMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return view;
            }
        };
        aMap.setInfoWindowAdapter(infoWindowAdapter);
    }

    /**
     * position is the full new path. The marker covers it in a fixed total duration of 5, whatever
     * the path length.
     */
    public void moveLooper(int userType, String money, String distance, String duration, float realDistance, LatLng... position) {
        Spanned distances = Html.fromHtml(distance);
        subList.clear();
        Collections.addAll(subList, position);
        smoothMarker.getMarker().setClickable(false);
        smoothMarker.setPoints(subList);
        smoothMarker.setTotalDuration(5);
        snippet.setText(duration);
        // Only the in-car layout has a fare row. For SERVER_ID_CUSTOMER the row is hidden; any
        // other user type gets the money formatted by MoneyUtils.
        if (isInCar) {
            if (userType == Constants.SERVER_ID_CUSTOMER) {
                ll_show_money.setVisibility(View.GONE);
            } else {
                moneyText.setText(MoneyUtils.formatMoney(money));
            }
        }
        // The window is set up and shown only when it is not already open. While it stays open,
        // title is refreshed only by the over-300 branch below.
        if (!smoothMarker.getMarker().isInfoWindowShown()) {
            title.setText(distances);
            smoothMarker.getMarker().setAutoOverturnInfoWindow(true);
            smoothMarker.getMarker().setInfoWindowEnable(true);
            smoothMarker.getMarker().setClickable(false);
            smoothMarker.getMarker().showInfoWindow();
        }
        // Chooses between the distance/time row and the near row. A realDistance of 450 shows
        // distance and time, while 300 or 250 shows the near row. The null checks skip this for
        // the other layout, which binds neither row.
        if (realDistance > 300) {
            title.setText(Html.fromHtml(distance));
            if (ll_show_dis_time != null && ll_show_near != null) {
                ll_show_dis_time.setVisibility(View.VISIBLE);
                ll_show_near.setVisibility(View.GONE);
            }
        } else {
            if (ll_show_dis_time != null && ll_show_near != null) {
                ll_show_dis_time.setVisibility(View.GONE);
                ll_show_near.setVisibility(View.VISIBLE);
            }
        }
        smoothMarker.startSmoothMove();
    }

    private View getInfoWindowView() {
        View view = View.inflate(App.context(), R.layout.move_car_window, null);
        // In this layout snippet is a standalone TextView, not part of the inflated view, so
        // moveLooper's setText on it has a target but does not change the bubble. title is bound
        // to the layout's snippet view.
        snippet = new TextView(App.context());
        title = (TextView) view.findViewById(R.id.snippet);
        return view;
    }

    private View getTargetInfoWindowView() {
        // Binds every field that moveLooper reads in the in-car case.
        View view = LayoutInflater.from(App.context()).inflate(R.layout.order_activity_driver_to_target_bubble, null);
        ll_show_dis_time = (LinearLayout) view.findViewById(R.id.ll_show_dis_time);
        ll_show_near = (LinearLayout) view.findViewById(R.id.ll_show_near);
        title = (TextView) view.findViewById(R.id.distance);
        snippet = (TextView) view.findViewById(R.id.duration);
        moneyText = (TextView) view.findViewById(R.id.money);
        ll_show_money = (LinearLayout) view.findViewById(R.id.ll_show_money);
        return view;
    }
}
