/*
 * Implements every paging callback of ViewPager with an empty body, so attaching it changes
 * nothing when the guide pages move.
 */
package com.torlatec.jycar.launch.presentation.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * 引导页翻页监听: the guide pages need no reaction to paging.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
