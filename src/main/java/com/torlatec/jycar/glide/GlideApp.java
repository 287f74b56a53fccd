package com.torlatec.jycar.glide;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to Glide for the app's screens, in the shape of Glide's generated GlideApp.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
