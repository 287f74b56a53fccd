/*
 * Any ACTION_MOVE touch sets the view model's isAutoGetStartAddress to false; other actions are
 * ignored, and nothing here sets the flag back to true.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.torlatec.jycar.main.presentation.viewmodel.MainViewModel;

public class MyMapTouchListener implements AMap.OnMapTouchListener {

    MainViewModel mainViewModel;

    public MyMapTouchListener(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        if(action == MotionEvent.ACTION_MOVE){
            mainViewModel.isAutoGetStartAddress = false;
        }
    }
}
