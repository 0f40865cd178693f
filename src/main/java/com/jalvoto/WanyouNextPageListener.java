/*
 * On load-more, advances the shared pageIndex before requesting that page with the current sort
 * and filters. If the request fails, WanyouProductCallback steps pageIndex back, so the same page
 * is asked for again next time.
 */
package com.jalvoto;

import com.jalvoto.view.LoadMoreListener;

class WanyouNextPageListener implements LoadMoreListener {
	final WanyouhaopingActivity activity;
	
	WanyouNextPageListener(WanyouhaopingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLoadMore() {
		activity.pageIndex++;
		activity.searchLines(activity.pageIndex, activity.sortField, activity.sortOrder, activity.tripDaysRange, activity.hotelPriceRange);

	}

}
