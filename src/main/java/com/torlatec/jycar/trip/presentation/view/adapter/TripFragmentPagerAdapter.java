/*
 * Serves the fragments given by the caller as tab pages. The page count comes from the list, while
 * the titles come from a fixed two-entry array. The list must therefore hold the unfinished page
 * first and the finished page second.
 */
package com.torlatec.jycar.trip.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the trip list: unfinished and finished trips, titled for the tab layout.
 */
public class TripFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"未完成", "已完成"};
    private List<Fragment> fragments;

    public TripFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles, so the list must not hold more than two fragments.
        return titles[position];
    }
}
