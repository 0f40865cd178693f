/*
 * Contract with two no-argument callbacks, for refresh and for load more.
 */
package com.jalvoto.view;

public abstract interface XListViewListener {
  public abstract void onRefresh();

  public abstract void onLoadMore();
}
