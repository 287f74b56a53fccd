package com.torlatec.jycar.commons.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.jq.android.base.presentation.App;

/**
 * Resources and the main-thread handler, read through the application context.
 */
public class UiUtils {

    private static Handler sHandler;

    /**
     * Handler of the main thread, for delayed work that touches views.
     */
    public static synchronized Handler getHandler() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    public static String getString(int resId) {
        return App.context().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.context(), resId);
    }

    /**
     * A mipmap or drawable resource as a Drawable.
     */
    public static Drawable getMipmap(int resId) {
        return ContextCompat.getDrawable(App.context(), resId);
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dip2Px(int dip) {
        float density = App.context().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
