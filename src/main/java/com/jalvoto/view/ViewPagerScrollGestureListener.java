/*
 * Decides at each scroll step whether the pager keeps the gesture or lets its parent scroll.
 */
package com.jalvoto.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ViewPagerScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CustomViewPager pager;
	
	ViewPagerScrollGestureListener(CustomViewPager pager) {
		this.pager = pager;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		
		// Horizontal wins unless vertical motion is more than 10 pixels larger, e.g. dx 5, dy 12
		// gives 5 > 2, so the pager keeps it.
		if (Math.abs(distanceX) > Math.abs(distanceY) - 10f) {
			pager.setParentScrollAble(false);
			return true;
		}
		// Otherwise parent scrolling is re-enabled and the event is not consumed.
		pager.setParentScrollAble(true);
		return false;
	}
}
