/*
 * Pull handler for the home screen. A refresh runs only when no banner load is pending: it marks
 * one pending, drops the banner adapter and calls refreshAll. Load-more finishes at once as a
 * success and fetches nothing.
 */
package com.jalvoto.fragment;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class ShouyePullListener extends PullRefreshListener {

	final ShouyeFragment fragment;

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		if (!fragment.bannerPending) {
            fragment.bannerPending = true;
            fragment.bannerAdapter = null;
            fragment.refreshAll();
        }
    }

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		pullToRefreshLayout.finishLoading(PullToRefreshLayout.SUCCEED);
    }

    ShouyePullListener(ShouyeFragment fragment) {
    	super();
    	this.fragment = fragment;
    }
}
