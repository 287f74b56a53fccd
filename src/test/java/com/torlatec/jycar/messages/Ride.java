/*
 * Drives a MainActivity under Robolectric through calling a car now. It waits for the pickup,
 * opens the address picker, types the keyword and taps the first hit once that row's title holds
 * the keyword. It then hands the picker's result back to Main by hand, waits for the estimate,
 * submits and waits for the order id. Each wait goes through Host.idleUntil with WAIT, and pause
 * runs before each guarded tap.
 */
package com.torlatec.jycar.messages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.jycar.Host;
import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.activity.ChooseAddressActivity;
import com.torlatec.jycar.main.presentation.view.activity.MainActivity;

import java.time.Duration;

/**
 * A ride called as a user calls it on Main (destination picked in the address screen, "call
 * now"), for the jobs that need a driver on the way.
 */
final class Ride {

    /**
     * The limit passed to each Host.idleUntil in this class.
     */
    static final long WAIT = 15000;

    /**
     * Only static helpers; never instantiated.
     */
    private Ride() {
    }

    /** Picks the destination by keyword and calls a car now; answers the order id. */
    static String callNow(MainActivity main, String keyword) {
        Host.idleUntil("the pickup", () -> main.mMainViewModel.mOrderModel.getStartLat() != null, WAIT);
        pause();
        main.findViewById(R.id.tv_end_address).performClick();
        ChooseAddressActivity choose = Host.next(ChooseAddressActivity.class);
        ((EditText) choose.findViewById(R.id.et_keyword_input)).setText(keyword);
        RecyclerView hits = choose.findViewById(R.id.recycler_view);
        // Under Robolectric the RecyclerView has no child rows until it is measured and laid out,
        // so layout runs on every poll before row 0 is read.
        Host.idleUntil("search hits", () -> {
            layout(choose);
            View first = hits.getChildAt(0);
            return first != null && ((TextView) first.findViewById(R.id.tv_address_title)).getText().toString().contains(keyword);
        }, WAIT);
        pause();
        hits.getChildAt(0).performClick();
        Host.idleUntil("the address screen to finish", choose::isFinishing, WAIT);
        // Robolectric does not pass a result between separately built activities, so the picker's
        // result code and intent are delivered to Main here.
        shadowOf(main).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Host.idleUntil("the estimate", () -> main.findViewById(R.id.btn_submit) != null
                && ((TextView) main.findViewById(R.id.order_money)).getText().toString().contains("预估价"), WAIT);
        pause();
        main.findViewById(R.id.btn_submit).performClick();
        Host.idleUntil("the order", () -> main.mMainViewModel.mOrderViewModel.mOrderInfo != null
                && main.mMainViewModel.mOrderViewModel.mOrderInfo.getOrderId() != null, WAIT);
        return main.mMainViewModel.mOrderViewModel.mOrderInfo.getOrderId();
    }

    static String title(MainActivity main) {
        return main.getBinding().includeTitle.tvTitleCenter.getText().toString();
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 720 by 1280 EXACTLY size gives the views real bounds to place rows in.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Lets the double-tap guard (500 ms) pass before the next guarded tap. */
    static void pause() {
        // 600 ms is 100 ms past the 500 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
