/*
 * Applies a row picked in the hotel list's filter popup. The tapped index selects a row map built
 * by the filter-loaded callbacks. Its values go into the activity's search fields for whichever
 * filter button is active, and the index is remembered in guestCounts. The adapter is then
 * redrawn, a delayed dismissal is queued and the list is refreshed.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class GuojiFilterItemClickListener implements AdapterView.OnItemClickListener {

    final JiudianGuojiLiebiaoActivity activity;

    GuojiFilterItemClickListener(JiudianGuojiLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
        // Tapping the row that is already selected does nothing, so no refresh is made.
        if (i != activity.filterAdapter.getSelectedPosition()) {
            final HashMap param = (HashMap) activity.filterList.get(i);
            switch (activity.selectedFilterId) {
                case R.id.filter_price:
                    activity.guestCounts[0] = i;
                    activity.minRate = Integer.parseInt(((String) param.get("Low")));
                    activity.maxRate = Integer.parseInt(((String) param.get("High")));
                    break;
                case R.id.filter_star:
                    activity.guestCounts[1] = i;
                    activity.maxStarRating = Integer.parseInt(((String) param.get("maxStarRating")));
                    break;
                case R.id.location:
                    activity.guestCounts[2] = i;
                    // The "不限" row restores cityId to searchCityId instead of reading a Daima
                    // value.
                    if ("不限".equals(param.get("Name"))) {
                        activity.cityId = activity.searchCityId;
                    } else {
                        activity.cityId = (String) param.get("Daima");
                    }
                    break;
            }
            activity.filterAdapter.setSelectedPosition(i);
            activity.filterAdapter.notifyDataSetChanged();
            Runnable closeRunnable = new GuojiFilterDismissTask(this);
            // The popup stays open for 500 ms after the redraw, while refresh() runs straight away
            // below.
            view.postDelayed(closeRunnable, 500L);
            activity.refresh();
        }
    }
}
