/*
 * Hosts the trip list as two tab pages, unfinished trips first and finished trips second. One
 * TripListViewModel, created in onCreate, is handed to both page fragments, so they share its
 * state. Tab selection follows the view pager, whose touch interception is turned off.
 */
package com.torlatec.jycar.trip.presentation.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.StatusBarUtils;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.trip.presentation.JourneyActivityTravelManagerBinding;
import com.torlatec.jycar.trip.presentation.view.adapter.TripFragmentPagerAdapter;
import com.torlatec.jycar.trip.presentation.view.fragment.TripFinishFragment;
import com.torlatec.jycar.trip.presentation.view.fragment.TripUnfinishedFragment;
import com.torlatec.jycar.trip.presentation.viewmodel.TripListViewModel;
import com.jq.android.base.presentation.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TripListActivity extends BaseActivity<TripListViewModel, JourneyActivityTravelManagerBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are built anew in init(), so the saved ones are not handed back to be
        // re-created without their view model.
        super.onCreate(null);
        // The layout must be set before the view model, because getBinding() is used right after.
        setBinding(DataBindingUtil.setContentView(this, R.layout.trip_activity_trip_list));
        StatusBarUtils.setWindowStatusBarColor(this, R.color.common_title_color);
        setViewModel(new TripListViewModel(this));
        getBinding().setViewModel(getViewModel());
        // Runs last because the fragments are built with getViewModel(), which is only set on the
        // line above.
        init();
    }

    private void init(){
        getBinding().include.tvTitleCenter.setText(getString(R.string.str_travel_manager));
        getBinding().include.tvTitleRight.setText(UiUtils.getString(R.string.str_make_invoice));

        List<Fragment> fragmentList = new ArrayList<>();
        // The order of adding sets the page order: index 0 is unfinished and index 1 is finished.
        TripFinishFragment tripFinishFragment = new TripFinishFragment(getViewModel());
        fragmentList.add(new TripUnfinishedFragment(getViewModel()));
        fragmentList.add(tripFinishFragment);
        getBinding().viewPager.setAdapter(new TripFragmentPagerAdapter(getSupportFragmentManager(),fragmentList));
        // With false, ViewPagerSlide never intercepts touches, so gestures that start on a page's
        // child views stay with those views.
        getBinding().viewPager.setSlide(false);
        getBinding().tabLayout.setxTabDisplayNum(2);
        // Linked last, once the adapter and the tab count of 2 (one per page) are in place.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }
}
