/*
 * Shows the detail screen of one trip above an AMap map. onCreate binds the layout, creates the
 * view model, fills the title bar and prepares the map. The map view's lifecycle follows the
 * activity's onResume, onPause and onDestroy. Each resume asks the view model to fetch the trip
 * detail again.
 */
package com.torlatec.jycar.trip.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.trip.presentation.TripActivityTripDetailBinding;
import com.torlatec.jycar.trip.presentation.viewmodel.TripDetailViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

public class TripDetailActivity extends BaseActivity<TripDetailViewModel, TripActivityTripDetailBinding> {

    // Injected from the intent extra "orderId" by the ARouter syringe.
    public String orderId;
    /**
     * Set in setMapStyle during onCreate and null before that.
     */
    public AMap mAMap;


    /**
     * Kept with its concrete type so onResume can call getTripDetail without going through the
     * base class.
     */
    private TripDetailViewModel mTripDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.trip_activity_trip_detail));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        mTripDetailViewModel = new TripDetailViewModel(this);
        setViewModel(mTripDetailViewModel);
        getBinding().setViewModel(getViewModel());
        initTitle();
        // Must come after setBinding because it reads the bound mapView. The saved state is passed
        // on so the map view can restore itself.
        setMapStyle(savedInstanceState);
    }

    private void initTitle(){
        getBinding().includeTitle.tvTitleCenter.setText(getString(R.string.main_title));
        getBinding().includeTitle.ivTitleRight.setImageDrawable(UiUtils.getMipmap(R.mipmap.title_more));
    }

    @Override
    protected void onResume(){
        super.onResume();
        getBinding().mapView.onResume();
        // Runs on every resume, not only the first, so the detail is fetched again each time the
        // screen comes back into view.
        mTripDetailViewModel.getTripDetail();
    }

    @Override
    protected void onPause(){
        // The map view is paused before the activity, and in onDestroy it is destroyed before the
        // activity.
        getBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        getBinding().mapView.onDestroy();
        super.onDestroy();
    }

    private void setMapStyle(Bundle savedInstanceState){
        // The map view gets the activity's onCreate forwarded before its map is read on the next
        // line.
        getBinding().mapView.onCreate(savedInstanceState);
        mAMap = getBinding().mapView.getMap();
        // Centres the camera on a fixed coordinate. changeLatLng leaves the zoom level as it is.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(43.829284, 125.316232)));

        UiSettings uiSettings = mAMap.getUiSettings();
        // Turns off the compass, the zoom buttons and the scale bar, and sets a negative bottom
        // margin for the map logo.
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);
    }
}
