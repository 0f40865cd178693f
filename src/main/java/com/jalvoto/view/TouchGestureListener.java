/*
 * Decides at each scroll step of a GestureDetector whether MyScrollView may intercept, using the
 * shared interceptEnabled flag.
 */
package com.jalvoto.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势以纵向为主时才让 MyScrollView 拦截；一旦判为横向，本次手势内不再拦截（抬起时复位）。
 */
class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final MyScrollView owner;

	TouchGestureListener(MyScrollView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (owner.interceptEnabled) {
			// Example: distanceX 8 and distanceY 3 give false, and the flag stays false for the
			// rest of the gesture because only a true flag is checked again.
			owner.interceptEnabled = Math.abs(distanceY) >= Math.abs(distanceX);
		}
		return owner.interceptEnabled;
	}
}
