/*
 * A bottom-sheet dialog picks a birth date on three wheels: year, month and day. On confirm it
 * writes the formatted date into the given TextView and into the passenger held by the activity's
 * view model. Each show rebuilds the wheels from the current clock, with years running from now
 * back to 1900. The year and month scroll listeners rebuild the day wheel through getDay so its
 * length matches the chosen month. getTime reads the selected labels back rather than any stored
 * state.
 */
package com.torlatec.jycar.personal.presentation.view.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.wheelview.WheelView;
import com.torlatec.jycar.commons.wheelview.adapter.ArrayWheelAdapter;
import com.torlatec.jycar.commons.wheelview.listener.OnWheelScrollListener;
import com.torlatec.jycar.personal.presentation.view.activity.PersonalCenterActivity;
import com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdayTime extends Dialog {
    private WheelView wheelYear;
    private WheelView wheelMonth;
    private WheelView wheelDay;
    private TextView mTextView;
    private PersonalCenterActivity mActivity;
    private Calendar calendar;
    /**
     * Oldest year offered; the year wheel lists every year from the current one down to this
     * value, newest first.
     */
    private int years = 1900;
    /**
     * Set by both scroll listeners; getTime reads the item views instead, so these values only
     * feed getDay.
     */
    private int curWheelYear;
    /**
     * Count of month labels built; months are 1-based, so position p on the month wheel is month
     * p+1.
     */
    private int months = 12;
    private int curWheelMonth;

    public BirthdayTime(PersonalCenterActivity context, TextView textView) {
        super(context, R.style.ActionSheetDialogStyle);
        mActivity = context;
        mTextView = textView;
        setContentView(R.layout.main_activity_order_time);
    }

    @Override
    public void show() {
        // Setup runs on every show rather than in the constructor, so the year list and day count
        // follow the clock at the moment the dialog opens.
        init();
        super.show();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        initWheelView(findViewById(R.id.order_time));
        findViewById(R.id.time_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.time_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is read from the wheels at tap time, and the same string is stored as
                // the passenger's birthday.
                mTextView.setText(getTime());
                ((PersonalCenterViewModel)mActivity.getViewModel()).passenger.get().setBirthday(getTime());
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The window width is set to the display width so the bottom sheet spans the screen.
        lp.width = display.getWidth(); // 设置宽度
        this.getWindow().setAttributes(lp);
        dialogWindow.setAttributes(lp);
    }

    @SuppressLint("SetTextI18n")
    private void initWheelView(View view) {
        wheelYear = view.findViewById(R.id.wl_start_day);
        wheelMonth = view.findViewById(R.id.wl_start_hour);
        wheelDay = view.findViewById(R.id.wl_start_minute);

        List<Object> yearList = new ArrayList<>();
        // With current year Y, position 0 holds Y and position k holds Y minus k; the month
        // listener relies on this to recover the year from a position.
        for (int i = calendar.get(Calendar.YEAR); i >= years; i--) {
            yearList.add(i);
        }
        List<Object> monthList = new ArrayList<>();
        for (int i = 1; i <= months; i++) {
            // Months below 10 are added as zero-padded strings and the rest as Integers, so labels
            // read 01 to 12; Integer.parseInt on a label still gives the plain number.
            if (i < 10) {
                monthList.add("0" + i);
            } else {
                monthList.add(i);
            }
        }
        List<Object> dayList = new ArrayList<>();
        // The first day list is sized for January of the current year, so it holds 31 entries
        // until a wheel is scrolled.
        for (int i = 1; i <= getDay(calendar.get(Calendar.YEAR), 1); i++) {
            if (i < 10) {
                dayList.add("0" + i);
            } else {
                dayList.add(i);
            }
        }

        ArrayWheelAdapter dateAdapter = new ArrayWheelAdapter(mActivity, yearList.toArray());
        ArrayWheelAdapter startHourAdapter = new ArrayWheelAdapter(mActivity, monthList.toArray());
        ArrayWheelAdapter startMinutesAdapter = new ArrayWheelAdapter(mActivity, dayList.toArray());

        // Month and day wrap around, for example from 12 back to 01, while the year wheel stops at
        // both ends.
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(true);
        wheelDay.setCyclic(true);

        wheelYear.setViewAdapter(dateAdapter);
        wheelMonth.setViewAdapter(startHourAdapter);
        wheelDay.setViewAdapter(startMinutesAdapter);

        // Only year and month get listeners, because only they change how many days exist.
        wheelYear.addScrollingListener(scrollYearListener);
        wheelMonth.addScrollingListener(scrollMonthListener);
    }

    private OnWheelScrollListener scrollYearListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onScrollingFinished(final WheelView wheel) {
            final TextView itemView1 = (TextView) wheel.getItemView(wheel.getCurrentItem());
            // The year comes from the label text of the selected view, not from its position.
            curWheelYear = Integer.parseInt(itemView1.getText().toString());

            List<Object> monthList = new ArrayList<>();
            List<Object> dayList = new ArrayList<>();
            // The month adapter is rebuilt with the same twelve labels. The day count uses the
            // month position plus one, so a change to year 1900 with 02 showing gives 28 days.
            for (int i = 1; i <= months; i++) {
                if (i < 10) {
                    monthList.add("0" + i);
                } else {
                    monthList.add(i);
                }
            }
            // After a year change, the day list is rebuilt for the month that is showing.
            for (int i = 1; i < getDay(curWheelYear, wheelMonth.getCurrentItem() + 1) + 1; i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add(i);
                }
            }

            ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(mActivity, monthList.toArray());
            ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(mActivity, dayList.toArray());
            wheelMonth.setViewAdapter(monthAdapter);
            wheelDay.setViewAdapter(dayAdapter);
        }
    };

    private OnWheelScrollListener scrollMonthListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onScrollingFinished(final WheelView wheel) {
            // Days are rebuilt on every month change.
            final TextView itemView1 = (TextView) wheel.getItemView(wheel.getCurrentItem());
            curWheelMonth = Integer.parseInt(itemView1.getText().toString());
            // The year list runs newest first from the current year.
            curWheelYear = calendar.get(Calendar.YEAR) - wheelYear.getCurrentItem();

            List<Object> dayList = new ArrayList<>();
            // The bound is one past the month length, so month 04 yields labels 01 to 30, and
            // month 02 in a leap year yields 01 to 29.
            for (int i = 1; i < getDay(curWheelYear, curWheelMonth) + 1; i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add(i);
                }
            }

            ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(mActivity, dayList.toArray());
            wheelDay.setViewAdapter(dayAdapter);

        }
    };

    /**
     * Leap years give February 29 days. Months 4, 6, 9 and 11, and any value outside
     * 1–12, give 30.
     */
    private int getDay(int year, int month) {
        int day = 30;
        boolean flag = false;
        // Years not divisible by 4 are never leap years. Divisible ones are leap years unless they
        // are centuries not divisible by 400, so 1900 gives false and 2000 gives true.
        switch (year % 4) {
            case 0:
                flag = year % 100 != 0 || year % 400 == 0;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    @SuppressLint("SetTextI18n")
    private String getTime() {
        // Each part is taken from the text shown on the selected item view, so month and day keep
        // their zero padding.
        int yearPos = wheelYear.getCurrentItem();
        int monthPos = wheelMonth.getCurrentItem();
        int dayPos = wheelDay.getCurrentItem();
        TextView tvYear = (TextView) wheelYear.getItemView(yearPos);
        TextView tvMonth = (TextView) wheelMonth.getItemView(monthPos);
        TextView tvDay = (TextView) wheelDay.getItemView(dayPos);
        StringBuilder stringBuilder = new StringBuilder();
        // Year, month and day are joined with 年, 月 and 日 plus a trailing space, so labels Y, 05
        // and 07 give "Y年05月07日 ".
        stringBuilder.append(tvYear.getText().toString())
                .append("年")
                .append(tvMonth.getText().toString())
                .append("月")
                .append(tvDay.getText().toString())
                .append("日 ");

        return stringBuilder.toString();
    }

}
