/*
 * Scroll listener with one extra callback that receives a view.
 */
package com.jalvoto.view;

import android.view.View;
import android.widget.AbsListView;

public abstract interface XListViewScrollListener extends AbsListView.OnScrollListener {
  public abstract void onViewScroll(View view);
}
