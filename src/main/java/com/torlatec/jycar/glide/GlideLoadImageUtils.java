package com.torlatec.jycar.glide;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loads that bypass Glide's memory and disk caches, for pictures that change under the same
 * address (picked photos, adverts).
 */
public class GlideLoadImageUtils {

    public static void loadWithNoCache(Activity activity, String url, ImageView imageView) {
        GlideApp.with(activity)
                .load(url)
                .apply(noCache())
                .into(imageView);
    }

    /**
     * placeholder shows while loading and stays when the load fails.
     */
    public static void loadWithNoCache(Activity activity, String url, int placeholder, ImageView imageView) {
        GlideApp.with(activity)
                .load(url)
                .apply(noCache().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    private static RequestOptions noCache() {
        return new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }
}
