/*
 * A ViewPager that intercepts every touch event and feeds it to a gesture detector, and that lets
 * the caller choose which view is asked to stop intercepting. setParentScrollAble(false) makes
 * that request to the view given through setParentView, or to the direct parent if none was given,
 * and true withdraws it. Exceptions from the pager's own touch handling are logged and the event
 * is reported as unhandled.
 */
package com.jalvoto.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalvoto.tools.LogUtil;

public class CustomViewPager extends ViewPager {
	private GestureDetector gestureDetector = new GestureDetector(
			new ViewPagerScrollGestureListener(CustomViewPager.this));

	private View parentView;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);
	}

	public CustomViewPager(Context context) {
		super(context);
		setFadingEdgeLength(0);
	}

	/**
	 * parentView takes precedence over getParent() and must be a ViewGroup, because it is cast to
	 * one.
	 */
	final void setParentScrollAble(boolean flag) {
		if (parentView != null) {
			((ViewGroup) parentView).requestDisallowInterceptTouchEvent(flag ? false
					: true);
		} else if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(flag ? false : true);
		}
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	// Feeds every event to the gesture detector and always intercepts
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		gestureDetector.onTouchEvent(ev);
		// Because DOWN is intercepted too, child views of the pager never receive touch events,
		// and all of them go to onTouchEvent.
		return true;
	}

	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (Exception e) {
			// Whatever the exception, the event is reported as not consumed by falling through to
			// return false.
			LogUtil.error("customViewPager", "onTouchEvent---illegal argument");
			e.printStackTrace();

		}
		return false;
	}

	/**
	 * Sets the view that is asked not to intercept touch events.
	 */
	public void setParentView(View parent) {
		parentView = parent;
	}

}
