// Stand-in for the AMap map SDK (com.amap.api.maps): the map controller, without a renderer.
// It keeps the camera, markers, lines and listeners it is given. Each camera move or animation
// takes effect at once and is reported on the main thread to the OnCameraChangeListener set at
// that time (onCameraChange, then onCameraChangeFinish); drags on the MapView pan the camera.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MapOverlays;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public class AMap {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 19;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MapView mMapView;
    private final MapOverlays mOverlays = new MapOverlays();
    private final UiSettings mUiSettings = new UiSettings();
    // The SDK opens on Beijing at zoom 10.
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapTouchListener mOnMapTouchListener;
    private boolean mMyLocationEnabled;
    private MyLocationStyle mMyLocationStyle;

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        return mOverlays.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return mOverlays.addPolyline(options);
    }

    public void moveCamera(CameraUpdate update) {
        final CameraPosition position = update.apply(mCamera, mMapView.getWidth(), mMapView.getHeight());
        mCamera = position;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCameraChangeListener != null) {
                    mOnCameraChangeListener.onCameraChange(position);
                    mOnCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void clear() {
        mOverlays.clear();
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        mOverlays.clear();
    }

    public List<Marker> getMapScreenMarkers() {
        return mOverlays.markers();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mOnMapTouchListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mOverlays.setInfoWindowAdapter(adapter);
    }

    /** The camera now (the app does not ask; a test may). */
    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    /** Touches on the MapView: reported to the touch listener; a drag pans the camera. */
    void onTouch(MotionEvent event, float dx, float dy, boolean finished) {
        if (mOnMapTouchListener != null) {
            mOnMapTouchListener.onTouch(event);
        }
        if (dx != 0 || dy != 0) {
            double degreesPerPixel = 360 / (256 * Math.pow(2, mCamera.zoom));
            LatLng target = mCamera.target;
            mCamera = new CameraPosition(new LatLng(
                    target.latitude + dy * degreesPerPixel * Math.cos(Math.toRadians(target.latitude)),
                    target.longitude - dx * degreesPerPixel), mCamera.zoom);
            if (mOnCameraChangeListener != null) {
                mOnCameraChangeListener.onCameraChange(mCamera);
            }
        }
        if (finished && mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }
}
