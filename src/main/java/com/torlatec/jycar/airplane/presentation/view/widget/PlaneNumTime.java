/*
 * Bottom-sheet dialog for choosing a day within the coming week. initWheelView fills the wheel
 * with seven labels, for today through six days ahead. The OK button copies the selected label
 * into the caller's TextView and puts the matching yyyy-MM-dd date in that view's tag.
 */
package com.torlatec.jycar.airplane.presentation.view.widget;

import android.app.Activity;
import android.app.Dialog;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlaneNumTime extends Dialog {

    private Calendar calendar;
    private Activity mActivity;
    private WheelView wheelView;//时间控件
    private List<String> dateList;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Receives both the visible label and, as its tag, the chosen date as yyyy-MM-dd.
     */
    private TextView mTextView;

    public PlaneNumTime(@NonNull Activity activity, TextView textView) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
        this.mTextView = textView;
        init();
        initDialog();
    }

    private void init() {
        dateList = new ArrayList<>();

        setContentView(R.layout.airplane_activity_plane_num_time);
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
                int index = wheelView.getCurrentItem();
                // Reads the label from the wheel's own item view, so the caller's text matches
                // exactly what was shown, including the today marker.
                TextView textView = (TextView) wheelView.getItemView(index);
                String text = textView.getText().toString();
                mTextView.setText(text);
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                // The wheel index equals the day offset from today. Example: index 3 tags the date
                // three days after the day of the click.
                calendar.add(Calendar.DAY_OF_MONTH, index);
                mTextView.setTag(simpleDateFormat.format(calendar.getTime()));
                dismiss();
            }
        });
    }

    private void initDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Makes the sheet as wide as the screen.
        p.width = d.getWidth();
        getWindow().setAttributes(p); // 设置生效

        dialogWindow.setAttributes(p);
    }


    /**
     * 初始化时间滚轮
     */
    private void initWheelView(View contentView) {
        wheelView = (WheelView) contentView.findViewById(R.id.wheelView);

        // The E field adds the abbreviated weekday name for the default locale.
        simpleDateFormat = new SimpleDateFormat("MM月dd日 (E)");

        // Seven entries, for offsets 0 to 6 from today.
        for (int i = 0; i < 7; i++) {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            String date = simpleDateFormat.format(calendar.getTime());
            if (i == 0) {
                // Keeps only the month and day part before the space and replaces the weekday with
                // a today marker.
                date = date.split(" ")[0] + "  (今天)";
            }
            dateList.add(date);
        }

        String[] dataSet = new String[dateList.size()];
        dateList.toArray(dataSet);
        ArrayWheelAdapter timeAdapter = new ArrayWheelAdapter<String>(mActivity, dataSet);
        wheelView.setCyclic(false);
        wheelView.setViewAdapter(timeAdapter);
        // Starts on today, offset 0.
        wheelView.setCurrentItem(0);
    }
}
