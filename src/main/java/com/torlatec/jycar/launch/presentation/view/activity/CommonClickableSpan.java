/*
 * Opens the user-protocol screen through ARouter when tapped, passing the span's number as the
 * "userProtocol" int extra; only the numbers 1 and 4 navigate.
 */
package com.torlatec.jycar.launch.presentation.view.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommonClickableSpan extends ClickableSpan implements View.OnClickListener {
    Integer num;

    public CommonClickableSpan() {
    }

    public CommonClickableSpan(Integer num) {
        this.num = num;
    }

    @Override
    public void onClick(View widget) {
        // Both branches send the same value they match on, so any number other than 1 or 4 makes
        // the click do nothing.
        if (num == 1) {
            ARouter.getInstance().build("/personal/userProtocolActivity")
                    .withInt("userProtocol", 1)
                    .navigation();
        }
        if (num == 4) {
            ARouter.getInstance().build("/personal/userProtocolActivity")
                    .withInt("userProtocol", 4)
                    .navigation();
        }
    }
}
