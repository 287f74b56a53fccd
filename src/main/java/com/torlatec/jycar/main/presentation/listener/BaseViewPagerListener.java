/*
 * Turns the pager listener's scroll hook into a required abstract callback.
 */
package com.torlatec.jycar.main.presentation.listener;

public abstract  class BaseViewPagerListener extends  ViewPagerListener{

    @Override
    public void callBack(int positon) {
        this.callback(positon);
    }

    public abstract void callback(int position);
}
