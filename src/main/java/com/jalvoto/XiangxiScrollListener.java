/*
 * Loads more guide comments when the list comes to rest with its last row visible. onScroll
 * records whether the bottom is reached, and onScrollStateChanged acts on it.
 */
package com.jalvoto;

import android.widget.AbsListView;

class XiangxiScrollListener implements AbsListView.OnScrollListener {
  final Lvyouguanjia_XiangxiActivity activity;

  XiangxiScrollListener(Lvyouguanjia_XiangxiActivity a) {
    activity = a;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // 判断是否滚动到底部
	activity.isLoading = firstVisibleItem + visibleItemCount == totalItemCount;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // page is raised before loadComments, so resting at the bottom after page 1 asks for page 2,
    // and only while hasMore is set.
    if (activity.hasMore && activity.isLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
     activity.page += 1;
    	 activity.loadComments(activity.countFilter,activity.scoreFilter,  activity.page);
    }
  }
}
