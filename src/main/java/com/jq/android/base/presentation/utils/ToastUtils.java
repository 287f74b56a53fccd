/*
 * Shows short toasts with the application context from any thread.
 */
package com.jq.android.base.presentation.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jq.android.base.presentation.App;

/**
 * Short toasts from anywhere in the app, including background threads.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String message) {
        // On the main thread the toast is shown directly; from any other thread it is posted,
        // since a toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.context(), message, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.context(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
