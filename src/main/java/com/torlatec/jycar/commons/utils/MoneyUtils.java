package com.torlatec.jycar.commons.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts (and distances) for display, always with two decimals: 12.5 gives "12.50".
 */
public class MoneyUtils {

    public static String formatMoney(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A number or numeric text; null or empty text gives "0.00", and text that is not a number
     * is returned as it is.
     */
    public static String formatMoney(Object money) {
        if (money == null || TextUtils.isEmpty(money.toString().trim())) {
            return formatMoney(0d);
        }
        try {
            return new BigDecimal(money.toString().trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money.toString();
        }
    }
}
