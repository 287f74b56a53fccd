/*
 * Page-change listener that forwards only scroll events. Each onPageScrolled call passes its
 * position to the overridable callBack hook, while selection and scroll-state changes do nothing.
 */
package com.torlatec.jycar.main.presentation.listener;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerListener implements ViewPager.OnPageChangeListener{


    @Override
    public void onPageScrolled(int position, float v, int i1) {
        this.callBack(position);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * 滑动回调
     * @param position 当前页面
     */
    public void callBack(int position){}

}
