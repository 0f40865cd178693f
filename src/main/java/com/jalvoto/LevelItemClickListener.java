/*
 * Applies a level filter chosen from the dropdown and reruns the search with the other current
 * settings.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

class LevelItemClickListener implements AdapterView.OnItemClickListener {

	final Dianping_GengduoActivity activity;

	LevelItemClickListener(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.dropdownPopup.dismiss();
		// Rows map to filterValues in reverse, so row 0 reads index 5 and row 5 reads index 0; a
		// zero value there clears the filter to -1.
		if (activity.filterValues[5 - position] != 0) {
			activity.filterType = activity.filterValues[5 - position];
		} else if (activity.filterValues[5 - position] == 0) {
			activity.filterType = -1;
		}

	activity.searchTrips(activity.selectedCity, activity.filterType,
				activity.sortKey, activity.pageNumber);
	}
}
