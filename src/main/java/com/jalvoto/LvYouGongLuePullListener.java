/*
 * Drives list paging from pull gestures. A pull-to-refresh resets the activity to page 1 of 10
 * items sorted by Clicks descending. A load-more raises pageIndex by one and requests that page
 * with the current sort and page size.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class LvYouGongLuePullListener extends PullRefreshListener {

    final LvYouGongLueActivity activity;

    LvYouGongLuePullListener(LvYouGongLueActivity activity) {
	    this.activity = activity;
    }

     @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    	super.onRefresh(pullToRefreshLayout);
    	activity.pageSize = 10;
		activity.pageIndex = 1;
        activity.sortOrder="desc";
        activity.sortField="Clicks";

        activity.requestList(activity.sortOrder,activity.sortField,activity.pageSize,activity.pageIndex);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    	super.onLoadMore(pullToRefreshLayout);

    	activity.pageIndex++;
    	activity.requestList(activity.sortOrder,activity.sortField,activity.pageSize,activity.pageIndex);
	}
}
