package com.torlatec.jycar.app;

import com.torlatec.jycar.BuildConfig;

/**
 * Addresses of the calls made through RetrofitClient and of the shared web pages.
 */
public class GlobalApi {

    /**
     * Page of the referral link, relative to the web host; the caller appends the query
     * parameters.
     */
    public static final String shareUrl = "share/register.html?";

    //城市优惠活动
    public static final String getYouHui = BuildConfig.BASE_URL + "JQiCar/passenger/getYouHui";

    //邀请的好友列表
    public static final String getShareListInfo = BuildConfig.BASE_URL + "JQiCar/passenger/getShareListInfo";
}
