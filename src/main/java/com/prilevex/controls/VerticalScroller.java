/*
 * A ScrollView that shares touch handling with other scrollers through the shared TouchDispatcher.
 * It registers itself only while attached, asks the dispatcher whether to intercept, and lets it
 * decide for each touch event whether the scroll view handles it. It claims only vertical moves
 * and accepts every direction decision. Scroll changes go to an optional listener with the new
 * offset and a direction sign.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;

public class VerticalScroller extends ScrollView implements IScroller, DirectionHandler {
	private OnScrollerScrollListener listener;
	/**
	 * Set on each down gesture; marks that the first event this view handles itself must be turned
	 * into a down.
	 */
	private boolean firstTime;

	public VerticalScroller(Context context) {
		super(context);
	}

	public VerticalScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DirectionDecision getDirectionDecision(MotionEvent event, MoveDirection moveDirection, int deltaX, int deltaY) {
		return DirectionDecision.Accept;
	}

	public int getOffset() {
		return this.getScrollY();
	}

	public boolean isProperDirection(MoveDirection moveDirection) {
		return moveDirection == MoveDirection.Up || moveDirection == MoveDirection.Down;
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		TouchDispatcher.getInstance().addTarget(this);
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		TouchDispatcher.getInstance().removeTarget(this);
	}

	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			firstTime = true;
		}
		return TouchDispatcher.getInstance().shouldHandle(this, ev);
	}

	protected void onScrollChanged(int l, int t, int oldL, int oldT) {
		super.onScrollChanged(l, t, oldL, oldT);
		if (listener != null) {
			// Direction is 1 when the offset grew and -1 otherwise, including no change; t 40
			// after oldT 30 gives 1.
			listener.onScroll(t, t > oldT ? 1: -1);
		}
	}

	public boolean onTouchEvent(MotionEvent ev) {
		int result = TouchDispatcher.getInstance().dispatch(this, ev);
		// Ignored events are consumed so nothing else gets them; passed events return false so
		// others can.
		if (result == TouchDispatcher.RESULT_IGNORED) {
			return true;
		}

		if (result == TouchDispatcher.RESULT_PASSED) {
			return false;
		}

		// The first event the scroller handles itself is turned into a down event
		if (firstTime && ev.getAction() != MotionEvent.ACTION_DOWN) {
			// The event object is changed in place so the scroll view starts its drag from this
			// point instead of from a gesture it never saw.
			ev.setAction(MotionEvent.ACTION_DOWN);
			firstTime = false;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Only the vertical axis moves; x stays 0.
	 */
	public void scrollToOffset(int offset, boolean animated) {
		if (animated) {
			super.smoothScrollTo(0, offset);
		}
		else {
			super.scrollTo(0, offset);
		}
	}

	public void setOnScrollListener(OnScrollerScrollListener listener) {
		this.listener = listener;
	}
}
