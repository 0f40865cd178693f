/*
 * Applies a sort choice from the dropdown: it closes the popup, restarts paging at page 1, clears
 * the level filter and reruns the search with the chosen key.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

class SortItemClickListener implements AdapterView.OnItemClickListener {

	final Dianping_GengduoActivity activity;

	SortItemClickListener(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.dropdownPopup.dismiss();
		activity.pageNumber = 1;
		// Rows 0 to 5 map to Default, PriceAsc, TripDesc, StayDesc, FoodDesc and GuidDesc; any
		// other row keeps the previous sort key and filter.
		if (position == 0) {
			activity.filterType = -1;
			activity.sortKey = "Default";
		} else if (position == 1) {
			activity.filterType = -1;
			activity.sortKey = "PriceAsc";
		} else if (position == 2) {
			activity.filterType = -1;
			activity.sortKey = "TripDesc";
		} else if (position == 3) {
			activity.filterType = -1;
			activity.sortKey = "StayDesc";
		} else if (position == 4) {
			activity.filterType = -1;
			activity.sortKey = "FoodDesc";
		} else if (position == 5) {
			activity.filterType = -1;
			activity.sortKey = "GuidDesc";
		}

		activity.searchTrips(activity.selectedCity, activity.filterType,
				activity.sortKey, activity.pageNumber);

	}
}
