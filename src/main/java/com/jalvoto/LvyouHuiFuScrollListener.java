/*
 * Drives comment paging on LvyougonglveHuiFuActivity. Each scroll sets isLoading to whether the
 * last row is visible. Each scroll state change hides the reply box and keyboard, then may load
 * the next page.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AbsListView;

import com.jalvoto.tools.LogUtil;

class LvyouHuiFuScrollListener implements AbsListView.OnScrollListener {
  final LvyougonglveHuiFuActivity activity;

  LvyouHuiFuScrollListener(LvyougonglveHuiFuActivity a) {
    activity = a;
  }

  /**
   * With first row 5, 5 rows visible and 10 in total, 5 + 5 equals 10, so isLoading becomes true.
   */
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // 判断是否滚动到底部
	activity.isLoading = (firstVisibleItem + visibleItemCount == totalItemCount);  
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    activity.replyLayout.setVisibility(View.GONE);
    activity.hideKeyBoard();
    // The next page loads only when the list comes to rest at the bottom, hasMore is set and more
    // than three rows are held.
    if (activity.hasMore && activity.isLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE&& activity.dataList.size() > 3) {
    	activity.pageIndex += 1;
    	LogUtil.info("tag", "===="+"index"+activity.pageIndex);
    	activity.loadComments(activity.autoId, activity.sortField, activity.sortOrder, activity.pageIndex, activity.pageSize, activity.firstPageSize);
    }
  }
}
