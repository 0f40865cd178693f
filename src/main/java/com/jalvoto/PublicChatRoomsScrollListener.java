package com.jalvoto;

import android.widget.AbsListView;

class PublicChatRoomsScrollListener implements AbsListView.OnScrollListener {
  final PublicChatRoomsActivity activity;

  PublicChatRoomsScrollListener(PublicChatRoomsActivity a) {
    activity = a;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // 判断滑动到最底部自动加载
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      // Paging needs a non-null cursor, a stop on the last row, hasMore set and no fetch already
      // running.
      if (activity.cursor != null) {
        int lastVisiblePosition = view.getLastVisiblePosition();
        if (activity.hasMore && !activity.isLoading
            && lastVisiblePosition == activity.listView.getCount() - 1) {
          activity.loadRooms();
        }
      }
    }
  }
}
