// Stand-in for the AMap map SDK (com.amap.api.maps): the map view. There are no map tiles here:
// it shows a plain area and hands its touches to its AMap (see AMap).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private static final int PLAIN_AREA = 0xFFEDEAE2;

    private final AMap mMap = new AMap(this);
    private float mLastX;
    private float mLastY;
    private boolean mDragged;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PLAIN_AREA);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragged = false;
                mMap.onTouch(event, 0, 0, false);
                break;
            case MotionEvent.ACTION_MOVE:
                mDragged = true;
                mMap.onTouch(event, event.getX() - mLastX, event.getY() - mLastY, false);
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMap.onTouch(event, 0, 0, mDragged);
                break;
            // Other actions, such as a second finger, only reach the touch listener. There is no
            // pinch zoom or rotation here, unlike the SDK's map.
            default:
                mMap.onTouch(event, 0, 0, false);
                break;
        }
        return true;
    }
}
