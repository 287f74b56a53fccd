/*
 * WheelScroller turns touch input into vertical pixel deltas for a ScrollingListener. Drags go
 * straight to listener.onScroll from onTouchEvent. Flings and programmatic scrolls run through a
 * Scroller that a main-thread Handler polls about every 16 ms. When a fling or scroll ends,
 * justify asks the listener to snap, and that snap animation runs under MESSAGE_JUSTIFY. Its end
 * calls onFinished. onStarted and onFinished are paired by isScrollingPerformed, so each fires
 * once per gesture.
 */
package com.torlatec.jycar.commons.wheelview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.torlatec.jycar.commons.wheelview.listener.ScrollingListener;

/**
 * Turns drags and flings into vertical scroll distances for WheelView, and snaps ("justifies")
 * to an item once the movement stops.
 */
public class WheelScroller {

    /**
     * Duration in ms used by scroll when its time argument is 0.
     */
    private static final int SCROLLING_DURATION = 400;
    /** Minimum delta for scrolling */
    public static final int MIN_DELTA_FOR_SCROLLING = 1;

    /** Step of the scroll animation, about one frame */
    private static final int FRAME_DELAY = 16;

    /**
     * A finished MESSAGE_SCROLL animation leads to justify. A finished MESSAGE_JUSTIFY animation
     * leads to finishScrolling.
     */
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    private final ScrollingListener listener;
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The last Scroller Y already reported. It is reset to 0 at each animation start because every
     * animation begins at y 0.
     */
    private int lastScrollY;
    private float lastTouchedY;
    private boolean isScrollingPerformed;

    public WheelScroller(Context context, ScrollingListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
    }

    /**
     * Scrolls by distance pixels over time ms (the default duration for 0).
     */
    public void scroll(int distance, int time) {
        // Any running animation is stopped so the new one restarts from y 0.
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
        setNextMessage(MESSAGE_SCROLL);
        startScrolling();
    }

    public void stopScrolling() {
        scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or snap and drops pending frames, so the finger
                // takes over.
                lastTouchedY = event.getY();
                scroller.forceFinished(true);
                clearMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // Y grows downward, so moving the finger down gives a positive distance.
                int distanceY = (int) (event.getY() - lastTouchedY);
                if (distanceY != 0) {
                    startScrolling();
                    listener.onScroll(distanceY);
                    lastTouchedY = event.getY();
                }
                break;
            default:
                break;
        }
        // When the detector handles the release as a fling, the fling animation justifies at its
        // end. Any other release or cancel justifies here.
        if (!gestureDetector.onTouchEvent(event) && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    private final SimpleOnGestureListener gestureListener = new SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags are handled in onTouchEvent.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The velocity is negated to match the delta sign used in handleMessage. A downward
            // flick (velocityY positive) makes currY fall, so the deltas come out positive like a
            // downward drag. The bounds of plus and minus Integer.MAX_VALUE leave the fling
            // unbounded here.
            lastScrollY = 0;
            final int maxY = 0x7FFFFFFF;
            final int minY = -maxY;
            scroller.fling(0, lastScrollY, 0, (int) -velocityY, 0, 0, minY, maxY);
            setNextMessage(MESSAGE_SCROLL);
            return true;
        }
    };

    private final Handler animationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // The delta is the previous Y minus the current Y. For example, scroll(30, 0) moves
            // currY from 0 to 30 and reports deltas that add up to -30.
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                listener.onScroll(delta);
            }
            // The scroller can stop a pixel short of the end; finish it there.
            if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
                scroller.forceFinished(true);
            }
            // Frames are re-posted until the Scroller finishes. The message kind then decides
            // whether to snap or to end.
            if (!scroller.isFinished()) {
                animationHandler.sendEmptyMessageDelayed(msg.what, FRAME_DELAY);
            } else if (msg.what == MESSAGE_SCROLL) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    /**
     * Clearing first leaves at most one animation message pending.
     */
    private void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    private void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    /**
     * Order matters here. onJustify may call scroll, which posts MESSAGE_SCROLL. The
     * setNextMessage after it replaces that message with MESSAGE_JUSTIFY, so the same animation
     * ends in finishScrolling instead of justifying again.
     */
    private void justify() {
        listener.onJustify();
        setNextMessage(MESSAGE_JUSTIFY);
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            listener.onStarted();
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            listener.onFinished();
            isScrollingPerformed = false;
        }
    }
}
