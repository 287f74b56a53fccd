/*
 * Reports whether the active network is available, and returns false when there is no active
 * network.
 */
package com.base.lib_im.util;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 检测网络
 */
public class NetUtil {

    /**
     * 检测网络是否可用
     */
    public static boolean CheckNetworkState(Context mContext) {
        // Without the null check below, a device with no active network would throw here instead
        // of returning false.
        boolean flag;
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        } else {
            flag = false;
        }
        return flag;
    }
}
