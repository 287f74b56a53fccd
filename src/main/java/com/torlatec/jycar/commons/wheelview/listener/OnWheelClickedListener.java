package com.torlatec.jycar.commons.wheelview.listener;

import com.torlatec.jycar.commons.wheelview.WheelView;

/**
 * Wheel clicked listener interface.
 * <p>
 * The onItemClicked() callback method will be invoked only if a user has clicked on an wheel item. The item can be either current or items *
 * 两侧
 * </p>
 */
public interface OnWheelClickedListener {

	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
