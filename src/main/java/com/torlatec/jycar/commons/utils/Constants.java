package com.torlatec.jycar.commons.utils;

import com.torlatec.jycar.BuildConfig;

/**
 * App-wide settings and the flags that steer the order screens' loops.
 */
public class Constants {

    /** 手机号：1 开头的 11 位数字 */
    public static final String REGEX_PHONE = "^1[3-9]\\d{9}$";

    /** 接口地址，登录后换成服务端返回的地址 */
    public static String BASE_URL = BuildConfig.BASE_URL;

    /** 定制专线的服务 id */
    public static final int SERVER_ID_CUSTOMER = 512;

    /** 消息提示音 */
    public static boolean isPlaySound = true;

    /** 等待接单计时是否继续 */
    public static boolean IS_KEEP_TIME = false;

    /** 是否轮询司机位置 */
    public static boolean IS_CYCLE_GET_DRIVER_LOCATION = false;

    /** 预约成功倒计时是否继续 */
    public static boolean isOrderSuccess = false;

    /** 乘客是否已上车 */
    public static boolean isInCar = false;
}
