/*
 * Drives paging for the pull-to-refresh list. Pulling down resets the city, level filter and sort
 * key and requests page 1, while pulling up requests the next page with the current filters.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class GengduoRefreshHandler extends PullRefreshListener {
	final Dianping_GengduoActivity activity;

	GengduoRefreshHandler(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		super.onRefresh(pullToRefreshLayout);
		activity.selectedCity = "";
		activity.filterType = -1;
		activity.sortKey = "Default ";
		activity.pageNumber = 1;

		activity.searchTrips(activity.selectedCity, activity.filterType,
				activity.sortKey, activity.pageNumber);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		super.onLoadMore(pullToRefreshLayout);
		// pageNumber is advanced before the call, so from page 2 the next load asks for page 3;
		// SortItemClickListener resets it to 1.
		activity.pageNumber++;
		activity.searchTrips(activity.selectedCity, activity.filterType,
				activity.sortKey, activity.pageNumber);
	}
}
