/*
 * Self-rescheduling task that advances the owner's pager one page every two seconds, wrapping to
 * the first page after the last.
 */
package com.jalvoto.view;

class GenTuanAutoScrollTask implements Runnable {
  final GenTuanYou_ItemView owner;

GenTuanAutoScrollTask(GenTuanYou_ItemView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The last page is taken as dots.size() - 1, so the dots list must match the page count.
    if (owner.viewPager.getCurrentItem() == owner.dots.size() - 1) {
      owner.viewPager.setCurrentItem(0);
    } else {
      owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1);
    }
    owner.handler.postDelayed(this, 2000);
  }
}
