/*
 * Drives merchant list paging from pull gestures. Pull-to-refresh resets pageIndex to 1 and
 * reloads with the current sort type, sort flag and keyword. Load-more advances pageIndex only
 * while hasMore is set.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class ShangjiaPullListener extends PullRefreshListener{
	final ShangjiaActivity activity;
	ShangjiaPullListener(ShangjiaActivity acty){
		activity = acty;
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		activity.pageIndex=1;
		activity.loadSuppliers(activity.sortType,activity.sortFlag, activity.keyword,activity.pageIndex);
		}
	
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		// When hasMore is false, the page index stays where it is and no request is made.
		if(activity.hasMore){
			activity.pageIndex+=1;
			activity.loadSuppliers(activity.sortType,activity.sortFlag,activity.keyword,activity.pageIndex);
		}
	}
	
}
