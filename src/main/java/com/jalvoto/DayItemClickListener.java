/*
 * Applies a trip-length filter picked from the dropdown: it closes the popup, clears the level
 * filter, sets the sort key, picks a day range from the row and reruns the search.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

class DayItemClickListener implements AdapterView.OnItemClickListener {

	final Dianping_GengduoActivity activity;

	DayItemClickListener(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.dropdownPopup.dismiss();
		activity.filterType = -1;
		activity.sortKey = "GallDesc";
		// Rows 1 to 3 map to 1–3, 4–6 and 7–9 days; row 0 and any row past 3 fall to the 10–100
		// range.
		if (position == 1) {
			activity.daysStart = 1;
			activity.daysEnd = 3;
		} else if (position == 2) {
			activity.daysStart = 4;
			activity.daysEnd = 6;
		} else if (position == 3) {
			activity.daysStart = 7;
			activity.daysEnd = 9;
		} else {

			activity.daysStart = 10;
			activity.daysEnd = 100;
		}

		activity.searchTrips(activity.selectedCity, activity.filterType,
				activity.sortKey, activity.pageNumber);
	}
}
