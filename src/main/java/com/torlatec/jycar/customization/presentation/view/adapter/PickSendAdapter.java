/*
 * Pager adapter that serves a caller-supplied list of fragments and labels each page from a fixed
 * three-entry title array.
 */
package com.torlatec.jycar.customization.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the custom-route screen: from an airport, to an airport, between other places.
 */
public class PickSendAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"接机", "送机", "专线"};
    private List<Fragment> mList;

    public PickSendAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched by position, so the fragment list may hold at most three pages; a
        // fourth would index past the array.
        return TITLES[position];
    }
}
