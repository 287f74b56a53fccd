// Stand-in for the AMap map SDK (com.amap.api.maps.utils.overlay): a marker that moves along a
// list of points. startSmoothMove() steps the marker from point to point on the main thread,
// spreading the total duration evenly over the steps.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final AMap mAMap;
    private BitmapDescriptor mDescriptor;
    private Marker mMarker;
    private final List<LatLng> mPoints = new ArrayList<>();
    private int mTotalDuration = 10;
    private int mStep;

    private final Runnable mMove = new Runnable() {
        @Override
        public void run() {
            mMarker.setPosition(mPoints.get(mStep));
            mStep++;
            if (mStep < mPoints.size()) {
                // Each wait is total duration / (points - 1). For example, 10 s over 6 points
                // gives five 2 s jumps; the SDK instead moves the marker continuously between
                // points.
                mHandler.postDelayed(this, mTotalDuration * 1000L / (mPoints.size() - 1));
            }
        }
    };

    public SmoothMoveMarker(AMap aMap) {
        mAMap = aMap;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        mDescriptor = descriptor;
        if (mMarker != null) {
            mMarker.setIcon(descriptor);
        }
    }

    public void setPosition(LatLng position) {
        if (mMarker == null) {
            mMarker = mAMap.addMarker(new MarkerOptions().position(position).icon(mDescriptor).anchor(0.5f, 0.5f));
        } else {
            mMarker.setPosition(position);
        }
    }

    public void setPoints(List<LatLng> points) {
        mHandler.removeCallbacks(mMove);
        mPoints.clear();
        mPoints.addAll(points);
        if (!mPoints.isEmpty()) {
            setPosition(mPoints.get(0));
        }
    }

    public void setVisible(boolean visible) {
        if (mMarker != null) {
            mMarker.setVisible(visible);
        }
    }

    /** Seconds for the whole path. */
    public void setTotalDuration(int duration) {
        mTotalDuration = duration;
    }

    public void startSmoothMove() {
        mHandler.removeCallbacks(mMove);
        if (mPoints.isEmpty()) {
            return;
        }
        mStep = 0;
        mHandler.post(mMove);
    }

    public Marker getMarker() {
        return mMarker;
    }
}
