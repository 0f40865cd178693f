/*
 * Connects the pull-to-refresh layout to the guide list. Pulling down reloads from page 1 with
 * default sorting and a null adapter. Pulling up asks for the next page with the current keyword
 * and sort.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class ShouyeRefreshListener extends PullRefreshListener {
  final Lvyouguanjia_ShouyeActivity activity;

  ShouyeRefreshListener(Lvyouguanjia_ShouyeActivity a) {
    activity = a;
  }

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
      // In both methods the superclass handler runs first, before any page state changes.
      super.onRefresh(pullToRefreshLayout);
  	  activity. pageIndex  =1;
  	  activity. sortType = "default";
  	  activity. adapter=null;
      activity.fetchGuanjiaList(activity.keyword,activity.sortType,activity. pageIndex);
  }
  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
      super.onLoadMore(pullToRefreshLayout);
      // pageIndex rises before the fetch, so a pull-up from page 1 requests page 2.
      activity. pageIndex += 1;
      activity.fetchGuanjiaList(activity.keyword,activity.sortType,activity. pageIndex);
  }
}
