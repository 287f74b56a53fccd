package com.torlatec.jycar.commons.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips views to rounded outlines.
 */
public class ViewOutLine {

    /**
     * Rounds the view's corners with a radius of half its height, giving a pill shape.
     */
    public static void roundRect(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        view.setClipToOutline(true);
    }
}
