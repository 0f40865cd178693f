/*
 * Pauses the owner's auto-advance while the carousel is touched and restarts it two seconds after
 * the finger lifts.
 */
package com.jalvoto.view;

import android.view.MotionEvent;
import android.view.View;

class CarouselTouchListener implements View.OnTouchListener {
  final TuPianLunBoView owner;

CarouselTouchListener(TuPianLunBoView owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Every touch event cancels all pending handler messages, so no advance fires mid-gesture.
    this.owner.handler.removeCallbacksAndMessages(null);
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.owner.currentIndex = this.owner.viewPager.getCurrentItem();
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      this.owner.handler.sendEmptyMessageDelayed(1, 2000);
    }
    // Returning false leaves the event to the pager so swiping still works.
    return false;
  }
}
