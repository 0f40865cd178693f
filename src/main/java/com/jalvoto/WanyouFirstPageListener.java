/*
 * On pull-to-refresh, resets the shared pageIndex to 1 and reruns searchLines with the current
 * sort and filters. WanyouProductCallback then clears items and refills the list.
 */
package com.jalvoto;

import com.jalvoto.view.RefreshListener;

class WanyouFirstPageListener implements RefreshListener {
	final WanyouhaopingActivity activity;
	
	WanyouFirstPageListener(WanyouhaopingActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onRefresh() {
		activity.pageIndex = 1;
		activity.searchLines(activity.pageIndex, activity.sortField, activity.sortOrder, activity.tripDaysRange, activity.hotelPriceRange);
	}

}
