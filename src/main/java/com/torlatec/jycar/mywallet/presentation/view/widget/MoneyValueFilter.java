package com.torlatec.jycar.mywallet.presentation.view.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for amounts: digits and one decimal point, at most the set number of decimals.
 */
public class MoneyValueFilter extends DigitsKeyListener {

    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        if (end - start == 0) {
            return source;
        }
        // a leading point becomes "0."
        if (".".equals(source.toString()) && dstart == 0) {
            return "0.";
        }
        int dlen = dest.length();
        // typing after an existing point: keep at most digits decimals
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dlen - (i + 1) + (end - start) > digits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }
        // a point typed before existing digits
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
