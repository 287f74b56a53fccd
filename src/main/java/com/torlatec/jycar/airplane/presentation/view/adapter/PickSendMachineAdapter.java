/*
 * Hands a ViewPager the caller's fragments in list order and names each page from a fixed
 * two-title array by position.
 */
package com.torlatec.jycar.airplane.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the airport screen: pick-up, then drop-off.
 */
public class PickSendMachineAdapter extends FragmentPagerAdapter {

    /**
     * Titles are picked by position, so the fragment list must hold at most two pages, in this
     * order.
     */
    private static final String[] TITLES = {"接机", "送机"};
    private List<Fragment> mList;

    public PickSendMachineAdapter(FragmentManager fm, List<Fragment> list) {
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
        return TITLES[position];
    }
}
