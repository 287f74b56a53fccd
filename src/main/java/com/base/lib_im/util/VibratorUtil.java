/*
 * Vibrates the device once for 300 ms through the system Vibrator service.
 */
package com.base.lib_im.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动工具类
 */
public class VibratorUtil {

    public static void vibrator(Context context) {
        //获取到震动服务
        Vibrator mVibrator = (Vibrator)context.getSystemService(context.VIBRATOR_SERVICE);
        //启动震动,震动300毫秒
        mVibrator.vibrate(300);
    }
}
