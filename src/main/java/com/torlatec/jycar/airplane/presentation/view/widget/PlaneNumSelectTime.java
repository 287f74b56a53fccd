/*
 * Bottom-sheet dialog for choosing how many minutes after a flight's arrival the ride should
 * start. The constructor parses arriveTime into calendar and fills the wheel with 10 to 90
 * minutes. The OK button adds the chosen minutes to that calendar, writes the styled text into the
 * caller's TextView and stores the resulting milliseconds in the caller's OrderModel.
 */
package com.torlatec.jycar.airplane.presentation.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.wheelview.WheelView;
import com.torlatec.jycar.commons.wheelview.adapter.ArrayWheelAdapter;
import com.torlatec.jycar.order.presentation.model.OrderModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlaneNumSelectTime extends Dialog {

    private Activity mActivity;
    private WheelView dateWheelView;//时间控件
    private List<String> dateList;
    private SimpleDateFormat simpleDateFormat;
    private Calendar calendar;
    private TextView mTextView;
    /**
     * Expected in yyyy-MM-dd HH:mm, the pattern init parses it with.
     */
    private String arriveTime;//目的地到达时间
    private OrderModel orderModel;

    public PlaneNumSelectTime(@NonNull Activity activity, OrderModel orderModel, TextView textView, String arriveTime) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
        this.mTextView = textView;
        this.orderModel = orderModel;
        this.arriveTime = arriveTime;
        init();
        initDialog();
    }

    private void init() {
        dateList = new ArrayList<>();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        calendar = Calendar.getInstance();
        // If arriveTime fails to parse, the exception is only printed and calendar stays at the
        // current time, so the offset is added to now.
        try {
            calendar.setTime(simpleDateFormat.parse(arriveTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.airplane_activity_plane_num_select_time);
        View contentView = findViewById(R.id.order_time);
        initWheelView(contentView);

        findViewById(R.id.time_cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.time_ok_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int index = dateWheelView.getCurrentItem();
                // The wheel entries are the decimal strings built in initWheelView, so parsing
                // them back yields the minute count. Example: index 2 gives "30", and calendar
                // moves 30 minutes past the arrival time.
                int time = Integer.parseInt(dateList.get(index));
                calendar.add(Calendar.MINUTE, time);
                mTextView.setText(Html.fromHtml("<font color='#6f6f6f'>航班到达后</font>" + "<font color='#67c6d8'>" + time + "分钟</font>" + "<font color='#6f6f6f'>上车</font>"));
                // Only the start time is written, on the order model object the caller passed in.
                orderModel.setOrderStartTime(calendar.getTimeInMillis());
                dismiss();
            }
        });
    }

    private void initDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The sheet spans the full screen width.
        p.width = d.getWidth();
        getWindow().setAttributes(p); // 设置生效

        dialogWindow.setAttributes(p);
    }

    /**
     * 初始化时间滚轮
     */
    private void initWheelView(View v) {
        dateWheelView = (WheelView) v.findViewById(R.id.dateWheelView);

        //至少提前10分钟
        for (int i = 10; i < 100; i = i + 10) {
            dateList.add("" + i);
        }

        String[] dataSet = new String[dateList.size()];
        dateList.toArray(dataSet);
        ArrayWheelAdapter dateAdapter = new ArrayWheelAdapter<String>(mActivity, dataSet);
        dateWheelView.setCyclic(false);
        dateWheelView.setViewAdapter(dateAdapter);
        // Index 2 preselects 30 minutes.
        dateWheelView.setCurrentItem(2);
    }
}
