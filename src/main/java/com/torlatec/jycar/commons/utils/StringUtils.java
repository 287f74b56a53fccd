package com.torlatec.jycar.commons.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * True for null, "" and text of spaces only.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive). A range outside the text
     * leaves it plain.
     */
    public static CharSequence getHighLightText(String text, int color, int start, int end) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        if (start >= 0 && end <= text.length() && start < end) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * An 11-digit mobile in groups of 3-4-4: 13800138000 gives "138 0013 8000". Other text is
     * returned as it is.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
