/*
 * Runs a 300 ms expand/collapse animation on four views at once and returns the toggled state.
 * animatorExe builds both an upward and a downward animator for every view. It plays only the set
 * that isExpanded selects and returns the negation, so the caller can store that value and pass it
 * back on the next tap.
 */
package com.torlatec.jycar.order.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlatec.jycar.commons.utils.UiUtils;

/**
 * Animator Util
 */
public class Animator {
    public static boolean animatorExe(boolean isExpanded, ImageView rate_more, LinearLayout rate_content,
                                      ImageView call, ImageView msg) {
        // Each pair moves a view between an offset of UiUtils.dip2Px(n) and 0. The arrow uses 50,
        // the content 98, and call and msg 82, so the up set brings every view back to
        // translationY 0.
        ObjectAnimator ivToUpAnimator = ObjectAnimator.ofFloat(rate_more, "translationY", UiUtils.dip2Px(50), 0);
        ObjectAnimator ivToDownAnimator = ObjectAnimator.ofFloat(rate_more, "translationY", 0, UiUtils.dip2Px(50));

        // The up rotation goes from 180 to 0 and turns the arrow back upright; the down rotation
        // goes from 0 to 180 and flips it.
        ObjectAnimator ivRotationToUpAnimator = ObjectAnimator.ofFloat(
                rate_more, "rotation", 180, 0);
        ObjectAnimator ivRotationToDownAnimator = ObjectAnimator.ofFloat(
                rate_more, "rotation", 0, 180);

        ObjectAnimator llToTopAnimator = ObjectAnimator.ofFloat(
                rate_content, "translationY", UiUtils.dip2Px(98), 0);
        ObjectAnimator llToBottomAnimator = ObjectAnimator.ofFloat(
                rate_content, "translationY", 0, UiUtils.dip2Px(98));

        ObjectAnimator callToTopAnimator = ObjectAnimator.ofFloat(
                call, "translationY", UiUtils.dip2Px(82), 0);
        ObjectAnimator callToBottomAnimator = ObjectAnimator.ofFloat(
                call, "translationY", 0, UiUtils.dip2Px(82));

        ObjectAnimator msgToTopAnimator = ObjectAnimator.ofFloat(
                msg, "translationY", UiUtils.dip2Px(82), 0);
        ObjectAnimator msgToBottomAnimator = ObjectAnimator.ofFloat(
                msg, "translationY", 0, UiUtils.dip2Px(82));

        AnimatorSet set = new AnimatorSet();

        if (isExpanded) {
            set.playTogether(ivToUpAnimator,
                    ivRotationToUpAnimator,
                    llToTopAnimator,
                    callToTopAnimator,
                    msgToTopAnimator);
        } else {
            set.playTogether(ivToDownAnimator,
                    ivRotationToDownAnimator,
                    llToBottomAnimator,
                    callToBottomAnimator,
                    msgToBottomAnimator);
        }

        // Setting the duration on the set gives every child the same 300 ms, so all the views move
        // in step.
        set.setDuration(300);
        set.start();

        // For example, passing true plays the up set and returns false; passing that false on the
        // next call plays the down set and returns true.
        return !isExpanded;
    }
}
