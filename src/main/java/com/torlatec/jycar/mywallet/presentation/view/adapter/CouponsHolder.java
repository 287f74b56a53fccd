/*
 * Holds the five text views and the layout of one coupon row, with getters and setters generated
 * by Lombok @Data.
 */
package com.torlatec.jycar.mywallet.presentation.view.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import lombok.Data;

@Data
public class CouponsHolder {
    private TextView tvOne;
    private TextView tvTitle;
    private TextView tvBody;
    private TextView tvTime;
    private TextView tvUseBtn;
    private LinearLayout llOne;
}
