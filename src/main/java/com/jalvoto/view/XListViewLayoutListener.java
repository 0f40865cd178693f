/*
 * One-shot layout listener that records the header content's height on the owning list, then
 * unregisters itself so later layouts don't overwrite it.
 */
package com.jalvoto.view;

import android.view.ViewTreeObserver;

class XListViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final XListView owner;

XListViewLayoutListener(XListView owner) {
    this.owner = owner;
  }

  @Override
  public void onGlobalLayout() {
    this.owner.headerHeight = this.owner.headerContent.getHeight();
    this.owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
