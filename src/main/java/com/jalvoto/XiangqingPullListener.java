/*
 * Drives comment paging on the merchant detail screen. Refresh runs only when loadingMore is not
 * already set; it sets loadingMore, resets sumScoreType to -1 and page to 1, and reloads.
 * Load-more increments page and loads again. Both pass 1 to loadComments when allCounts is false
 * and -1 when it is true.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class XiangqingPullListener extends PullRefreshListener {
	final ShangjiaXiangqingActivity activity;
	XiangqingPullListener(ShangjiaXiangqingActivity acty){
		activity = acty;
	}
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		// loadingMore is set here but not cleared here; until something else clears it, later
		// refreshes are ignored.
		if (!activity.loadingMore) {
			activity.loadingMore = true;
			activity.sumScoreType = -1;
			activity.page = 1;
			activity.loadComments(!activity.allCounts ? 1 : -1);
		}

}
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		// Load-more has no loadingMore guard, so it always advances the page.
		activity.page++;
		activity.loadComments(activity.allCounts ? -1 : 1);
	}
}
