package com.torlatec.jycar.commons.wheelview.listener;

/**
 * Scrolling listener interface.
 */
public interface ScrollingListener {
	/**
	 * Scrolling callback method. Starts when scrolling started.
	 */
	void onStarted();
	
	/**
	 * Scrolling callback method. Starts when scrolling performed.
	 * @param distance the previous scrolled distance
	 */
	void onScroll(int distance);

	/**
	 * Scrolling callback method. Starts when scrolling finished
	 */
	void onFinished();
	
	/**
	 * Scrolling callback method. Starts when scrolling finished, and an singular "justify" animation  是 'single jerk' animation
	 * 滚动结束时，一个奇异的“合理”的动画开始
	 */
	void onJustify();
	
}
