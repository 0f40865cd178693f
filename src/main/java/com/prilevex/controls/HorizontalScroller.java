/*
 * Horizontal scroll view that lets a shared TouchDispatcher decide which registered target handles
 * a gesture. It is registered with the dispatcher only while attached, claims only left and right
 * moves, and accepts every direction decision. Both interception and touch handling go through the
 * dispatcher. Events the dispatcher lets through reach HorizontalScrollView, and the first of them
 * after a down is rewritten as a down. Scroll changes go to an optional listener with the new
 * position and a direction sign.
 */
package com.prilevex.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.prilevex.eventing.DirectionDecision;
import com.prilevex.eventing.DirectionHandler;
import com.prilevex.eventing.MoveDirection;
import com.prilevex.eventing.TouchDispatcher;

public class HorizontalScroller extends HorizontalScrollView implements IScroller, DirectionHandler {
  private OnScrollerScrollListener listener;
  /**
   * Set on each ACTION_DOWN seen during interception and cleared once onTouchEvent has rewritten
   * an event, so at most one event per gesture is turned into a down.
   */
  private boolean firstTime;
  
  public HorizontalScroller(Context context) {
    super(context);
  }

  public HorizontalScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public DirectionDecision getDirectionDecision(MotionEvent e, MoveDirection direction, int relativeX, int relativeY) {
    return DirectionDecision.Accept;
  }

  @Override
  public int getOffset() {
    return getScrollX();
  }

  @Override
  public boolean isProperDirection(MoveDirection direction) {
    return direction == MoveDirection.Left || direction == MoveDirection.Right;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    TouchDispatcher.getInstance().addTarget(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    TouchDispatcher.getInstance().removeTarget(this);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      firstTime = true;
    }
    return TouchDispatcher.getInstance().shouldHandle(this, ev);
  }
  
  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (listener != null) {
      // The direction is 1 when moving toward larger x and -1 otherwise, including when l equals
      // oldl.
      listener.onScroll(l, l > oldl ? 1 : -1);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    boolean processed = false;
    int result = TouchDispatcher.getInstance().dispatch(this, ev);
    // Ignored events are reported as consumed without scrolling. A passed event leaves processed
    // false, so it is not consumed here.
    if (result == TouchDispatcher.RESULT_IGNORED) {
      processed = true;
    } else if (result != TouchDispatcher.RESULT_PASSED) {
      // Pass to super; the first event it sees is turned into a down event
      if (firstTime && ev.getAction() != MotionEvent.ACTION_DOWN) {
        MotionEvent downEvent = ev;
        // downEvent is the same object as ev, so the incoming event itself becomes a down before
        // super.onTouchEvent sees it.
        downEvent.setAction(MotionEvent.ACTION_DOWN);
        firstTime = false;
      }
      processed = super.onTouchEvent(ev);
    }
    return processed;
  }

  @Override
  public void scrollToOffset(int offset, boolean smooth) {
    if (smooth) {
      super.smoothScrollTo(offset, 0);
    } else {
      super.scrollTo(offset, 0);
    }
  }

  @Override
  public void setOnScrollListener(OnScrollerScrollListener listener) {
    this.listener = listener;
  }
}
