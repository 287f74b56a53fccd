/*
 * Fragment pager adapter that serves the given fragments in list order. Page titles come from a
 * fixed two-entry array for the tab layout.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the recharge screen: online recharge and prepaid card, titled for the tab layout.
 */
public class RechargeAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"在线充值", "充值卡充值"};
    private List<Fragment> fragments;

    public RechargeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the list, but the titles cover only positions 0 and 1, so the list
        // must hold at most two pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is the online recharge page and position 1 is the prepaid-card page, matching
        // the order of the fragment list.
        return titles[position];
    }
}
