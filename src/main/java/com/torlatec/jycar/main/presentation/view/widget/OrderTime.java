/*
 * Shows a bottom-anchored dialog with three wheels for picking a booking time: a day (今天/明天/后天),
 * an hour and a minute, starting no earlier than now plus appointmentTime. Each show() rebuilds
 * the wheels from a fresh calendar. Two scroll listeners then refill the hour and minute wheels so
 * that only "today" is trimmed to the earliest slot. On confirm, getTime() turns the displayed
 * labels back into milliseconds and stores them in curTime. The text then goes to the supplied
 * TextView, the millis go to the order model, and they are mirrored into readyTextView when one is
 * set.
 */
package com.torlatec.jycar.main.presentation.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.TimeUtils;
import com.torlatec.jycar.commons.wheelview.WheelView;
import com.torlatec.jycar.commons.wheelview.adapter.ArrayWheelAdapter;
import com.torlatec.jycar.commons.wheelview.listener.OnWheelScrollListener;
import com.torlatec.jycar.order.presentation.model.OrderModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <des>选择预约时间</des>
 * <p>
 */
public class OrderTime extends Dialog {

    private WheelView wheelHour;
    private WheelView wheelMinute;
    private WheelView wheelDay;
    /**
     * Earliest allowed moment, rebuilt in init(). The wheel builders and both listeners read its
     * hour and minute, and getTime() reads its date for day position 0.
     */
    private Calendar calendar;

    private Activity mActivity;

    //显示时间的textview
    private TextView mTextView;
    //预估时间
    private TextView readyTextView;
    //下单
    private OrderModel mOrderModel;

    //选择的时间
    private long curTime;

    //设置一天的小时数
    private int hours = 24;

    //设置分钟数
    private int minutes = 60;

    //默认35分钟
    private long appointmentTime = 1000 * 60 * 35L;

    /**
     * Offset in milliseconds from now to the earliest bookable slot; the default is 35 minutes
     * (2,100,000 ms).
     */
    public long getAppointmentTime() {
        return appointmentTime;
    }

    /**
     * Only takes effect on the next show(), because init() reads it there and nowhere else.
     */
    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    /**
     * The layout is inflated here so that the findViewById calls in init() find the wheels and
     * buttons.
     */
    public OrderTime(Activity activity, OrderModel mOrderModel, TextView textView) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
        this.mOrderModel = mOrderModel;
        this.mTextView = textView;
        setContentView(R.layout.main_activity_order_time);
    }


    @Override
    public void show() {
        // init() runs before every display, so the earliest slot follows the clock. For example,
        // at 10:50 with the default offset, the first slot offered is 11:25.
        init();
        super.show();
    }

    private void init() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + appointmentTime);
        initWheelView(findViewById(R.id.order_time));

        findViewById(R.id.time_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //确定按钮
        findViewById(R.id.time_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击确定后，把预约时间显示出来。
                mTextView.setText(getTime());
                // curTime is assigned as a side effect of getTime() on the line above, so this
                // order is required. If parsing failed, curTime keeps whatever it held before.
                mOrderModel.setOrderStartTime(curTime);
                if (readyTextView != null) {
                    readyTextView.setText(TimeUtils.millis2S(curTime));
                }
                dismiss();
            }
        });

        // Anchors the dialog to the bottom of the screen and stretches its width to the full
        // display width.
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);

        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
        win.setAttributes(lp);

    }

    /**
     * Returns the picked slot as "yyyy年MM月dd日 HH:mm", or "" if the parse fails. "今天" takes the
     * day of calendar (now plus appointmentTime), which after midnight is the first day with a slot
     * left; "明天" and "后天" count from the real current date.
     */
    private String getTime() {
        String time = "";
        try {
            int dayPosition = wheelDay.getCurrentItem();
            int hourPosition = wheelHour.getCurrentItem();
            int minutePosition = wheelMinute.getCurrentItem();
            TextView day = (TextView) wheelDay.getItemView(dayPosition);
            TextView hour = (TextView) wheelHour.getItemView(hourPosition);
            TextView minute = (TextView) wheelMinute.getItemView(minutePosition);
            String dayStr = day.getText().toString();
            String hourStr = hour.getText().toString();
            String minuteStr = minute.getText().toString();

            //拼接选择的时间
            Calendar date = dayPosition == 0 ? calendar : Calendar.getInstance();
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH) + 1;
            int days = date.get(Calendar.DAY_OF_MONTH);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            // Each label loses its last character. For example, "09时" and "05分" become "09" and
            // "05", giving "Y年M月D日 09:05:00". Month and day are not zero-padded, which the numeric
            // parse accepts.
            String timeStr = year + "年" + month + "月" + days + "日 " + hourStr.substring(0, hourStr.length() - 1) + ":" + minuteStr.substring(0, minuteStr.length() - 1) + ":00";

            Date midDate = format.parse(timeStr);
            curTime = midDate.getTime();

            switch (dayStr) {
                case "明天":
                    //毫秒数
                    curTime = curTime + 24 * 60 * 60 * 1000;
                    break;
                case "后天":
                    // 172,800,000 ms, which still fits in int arithmetic before widening to long.
                    curTime = curTime + 24 * 60 * 60 * 1000 * 2;
                    break;
                default:
                    break;
            }
            time = format.format(new Date(curTime));
            // Cuts the trailing ":ss" (three characters) so the text ends at minutes.
            time = time.substring(0, time.length() - 3);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Builds the initial lists from calendar. Hours run from its hour to 23 and minutes from its
     * minute to 59. For example, with calendar at 22:40 the hours are 22 and 23 and the minutes
     * are 40 to 59. The day wheel does not wrap; the hour and minute wheels do.
     */
    private void initWheelView(View parent) {
        wheelDay = (WheelView) parent.findViewById(R.id.wl_start_day);
        wheelHour = (WheelView) parent.findViewById(R.id.wl_start_hour);
        wheelMinute = (WheelView) parent.findViewById(R.id.wl_start_minute);

        String[] days = new String[]{"今天", "明天", "后天"};
        List<String> hourList = new ArrayList<>();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        for (int i = currentHour; i < hours; i++) {
            // Single digits are zero-padded so that every label has two digits plus one suffix
            // character, which is what getTime() strips.
            if (i < 10) {
                hourList.add("0" + i + "时");
            } else {
                hourList.add(i + "时");
            }
        }

        List<String> minuteList = new ArrayList<>();
        int currentMinute = calendar.get(Calendar.MINUTE);
        for (int i = currentMinute; i < minutes; i++) {
            if (i < 10) {
                minuteList.add("0" + i + "分");
            } else {
                minuteList.add(i + "分");
            }
        }

        ArrayWheelAdapter getDay = new ArrayWheelAdapter(mActivity, days);  // 日期
        ArrayWheelAdapter getHour = new ArrayWheelAdapter(mActivity, hourList.toArray()); // 小时
        ArrayWheelAdapter getMinute = new ArrayWheelAdapter(mActivity, minuteList.toArray()); //  分钟

        wheelDay.setCyclic(false);
        wheelHour.setCyclic(true);
        wheelMinute.setCyclic(true);
        wheelDay.setViewAdapter(getDay);
        wheelHour.setViewAdapter(getHour);
        wheelMinute.setViewAdapter(getMinute);

        // Only the day and hour wheels get listeners. The minute wheel's position is simply read
        // at confirm time.
        wheelDay.addScrollingListener(scrollListener);
        wheelHour.addScrollingListener(scrollHourListener);
    }

    //滚动监听：选择今天时滚动
    private OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Today rebuilds the trimmed lists and moves both wheels to their first item. Any
            // other day gets the full 00–23 and 00–59 lists with the positions left unchanged.
            int dayPosition = wheel.getCurrentItem();

            List<String> hourList = new ArrayList<>();
            List<String> minuteList = new ArrayList<>();
            //如果此时选择的是今日，则上车时间从当前时间之后的小时开始
            if (dayPosition == 0) {
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                for (int i = currentHour; i < hours; i++) {
                    if (i < 10) {
                        hourList.add("0" + i + "时");
                    } else {
                        hourList.add(i + "时");
                    }
                }
                //如果此时选择的是今日，则上车时间小时从当前时间相对应的分钟开始
                int currentMinute = calendar.get(Calendar.MINUTE);
                for (int i = currentMinute; i < minutes; i++) {
                    if (i < 10) {
                        minuteList.add("0" + i + "分");
                    } else {
                        minuteList.add(i + "分");
                    }
                }
                wheelHour.setCurrentItem(0);
                wheelMinute.setCurrentItem(0);
            } else {
                //其他时候则从零点开始
                int is = 0;
                for (int i = is; i < hours; i++) {
                    if (i < 10) {
                        hourList.add("0" + i + "时");
                    } else {
                        hourList.add(i + "时");
                    }
                }
                for (int i = 0; i < minutes; i++) {
                    if (i < 10) {
                        minuteList.add("0" + i + "分");
                    } else {
                        minuteList.add(i + "分");
                    }
                }
            }

            ArrayWheelAdapter adapter = new ArrayWheelAdapter(mActivity, hourList.toArray()); // 小时
            ArrayWheelAdapter adapterMinute = new ArrayWheelAdapter(mActivity, minuteList.toArray()); //  分钟
            wheelHour.setViewAdapter(adapter);
            wheelMinute.setViewAdapter(adapterMinute);
        }
    };

    private OnWheelScrollListener scrollHourListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Acts only while the day wheel is on today. Hour position 0 is the earliest hour, so
            // the minutes start at calendar's minute; any later hour gets 00–59. For example, with
            // an earliest slot of 11:25, hour 11 offers 25–59 and hour 12 offers 00–59.
            int dayPosition = wheelDay.getCurrentItem();
            if (dayPosition == 0) {
                List<String> minuteList = new ArrayList<>();
                int currentPosition = wheelHour.getCurrentItem();
                if (currentPosition == 0) {
                    //如果此时选择的是今日，则上车时间小时从当前时间相对应的分钟开始
                    int currentMinute = calendar.get(Calendar.MINUTE);
                    for (int i = currentMinute; i < minutes; i++) {
                        if (i < 10) {
                            minuteList.add("0" + i + "分");
                        } else {
                            minuteList.add(i + "分");
                        }
                    }
                    wheelMinute.setCurrentItem(0);
                } else {
                    for (int i = 0; i < minutes; i++) {
                        if (i < 10) {
                            minuteList.add("0" + i + "分");
                        } else {
                            minuteList.add(i + "分");
                        }
                    }
                }

                ArrayWheelAdapter adapter = new ArrayWheelAdapter(mActivity, minuteList.toArray()); // 分钟
                wheelMinute.setViewAdapter(adapter);
            }
        }
    };

    /**
     * 预估时间
     *
     * @param readyTextView
     */
    public void setReadyTextViewTime(TextView readyTextView) {
        // Optional. When set, confirming also writes TimeUtils.millis2S(curTime) into this view.
        this.readyTextView = readyTextView;
    }
}
