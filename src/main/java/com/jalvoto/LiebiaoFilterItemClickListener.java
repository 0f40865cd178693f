/*
 * Applies a row tapped in JiudianLiebiaoActivity's filter popup. Any new choice first resets both
 * sort buttons and sets sortType to "StarRankDesc". It then copies the row's values into the
 * search field for the active filter button and records the index in selectedIndexes (0 price, 1
 * star, 2 area, 3 brand). The adapter is redrawn, dismissal is queued for 500 ms later, and
 * reload() runs straight away.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class LiebiaoFilterItemClickListener implements AdapterView.OnItemClickListener {

    final JiudianLiebiaoActivity activity;

    LiebiaoFilterItemClickListener(JiudianLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
        // Re-tapping the highlighted row is ignored, so sorting and search fields stay as they
        // are.
        if (i != activity.filterAdapter.getSelectedPosition()) {
            activity.resetStarSortButton();
            activity.resetRateSortButton();
            activity.sortType = "StarRankDesc";
            final HashMap param = (HashMap) activity.filterOptions.get(i);
            switch (activity.selectedFilterId) {
                case R.id.button_price:
                    activity.selectedIndexes[0] = i;
                    // Low and High were stored as strings by LiebiaoPriceFilterLoaded and are
                    // parsed back to ints here.
                    activity.lowRate = Integer.parseInt(((String) param.get("Low")));
                    activity.highRate = Integer.parseInt(((String) param.get("High")));
                    break;
                case R.id.button_star:
                    activity.selectedIndexes[1] = i;
                    activity.starRate = (String) param.get("StarRate");
                    break;
                case R.id.button_brand:
                    activity.selectedIndexes[3] = i;
                    activity.brandId = (String) param.get("BrandId");
                    break;
                case R.id.button_area:
                    activity.selectedIndexes[2] = i;
                    // The "不限" row falls back to a HotelName search on queryText; any other area
                    // name becomes a LocationName search on that name.
                    if ("不限".equals(param.get("Name"))) {
                        activity.searchKeyword = activity.queryText;
                        activity.queryType = "HotelName";
                    } else {
                        activity.searchKeyword = (String) param.get("Name");
                        activity.queryType = "LocationName";
                    }
                    break;
            }
            activity.filterAdapter.setSelectedPosition(i);
            activity.filterAdapter.notifyDataSetChanged();
            Runnable closeRunnable = new LiebiaoFilterDismissTask(this);
            view.postDelayed(closeRunnable, 500L);
            activity.reload();
        }
    }
}
