/*
 * Drop-down menu shown under an anchor view, inflated from a layout with a history entry. Tapping
 * that entry closes the menu and routes to the recharge-history screen by its ARouter path.
 */
package com.torlatec.jycar.mywallet.presentation.popuwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlatec.jycar.R;
import com.torlatec.jycar.mywallet.presentation.view.activity.RechargeActivity;

/**
 * Menu under the recharge title's right button: opens the recharge history.
 */
public class RechargePopuWindow extends PopupWindow {

    public RechargePopuWindow(RechargeActivity rechargeActivity) {
        super(View.inflate(rechargeActivity, R.layout.mywallet_popu_recharge, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, transparent here, is set so that outside touches can dismiss the
        // focusable window, since some platform versions ignore outside touches without one.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_recharge_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before navigating so it does not stay open over the window
                // when the user returns.
                dismiss();
                ARouter.getInstance().build("/mywallet/rechargeHistoryActivity").navigation();
            }
        });
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
