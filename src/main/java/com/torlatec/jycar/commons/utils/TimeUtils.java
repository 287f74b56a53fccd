package com.torlatec.jycar.commons.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times for display.
 */
public class TimeUtils {

    /**
     * Now as "HH:mm", the time shown beside a trip message.
     */
    public static String curTime2S() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * Milliseconds as "MM月dd日 HH:mm", e.g. "05月07日 09:30"; the text ends in the five-character
     * HH:mm.
     */
    public static String millis2S(long millis) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Seconds as "mm:ss" under an hour and "HH:mm:ss" from an hour on; zero or less gives
     * "00:00", and from 100 hours on "99:59:59".
     */
    public static String secToTime(long time) {
        if (time <= 0) {
            return "00:00";
        }
        long minute = time / 60;
        if (minute < 60) {
            return unitFormat(minute) + ":" + unitFormat(time % 60);
        }
        long hour = minute / 60;
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        long second = time - hour * 3600 - minute * 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    private static String unitFormat(long i) {
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }
}
