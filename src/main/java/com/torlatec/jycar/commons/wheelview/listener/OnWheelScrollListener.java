package com.torlatec.jycar.commons.wheelview.listener;

import com.torlatec.jycar.commons.wheelview.WheelView;

/**
 * Wheel scrolled listener interface.
 */
public interface OnWheelScrollListener {
	
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended. 当滚动结束
	 * @param wheel the wheel view whose state has changed. wheel view 已经改变了它的状态
	 */
	void onScrollingFinished(WheelView wheel);
}
