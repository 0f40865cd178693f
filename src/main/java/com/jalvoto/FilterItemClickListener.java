/*
 * Applies a choice made in the filter popup of JiudianFujinLiebiaoActivity. Tapping the row that
 * is already highlighted does nothing. Any other row resets star and price sorting, sets sortType
 * to "StarRankDesc", records the row index in selectedPositions and copies the row's value into
 * the query field for the active filter tab. It then moves the highlight, schedules the popup's
 * dismissal and reloads the list.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final JiudianFujinLiebiaoActivity fujinActivity;

    FilterItemClickListener(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Comparing with the adapter's highlighted position skips a reload when the same option is
        // tapped twice.
        if (position != fujinActivity.filterAdapter.getSelectedPosition()) {
            fujinActivity.resetStarSort();
            fujinActivity.resetPriceSort();
            fujinActivity.sortType = "StarRankDesc";

            HashMap<String, String> data = fujinActivity.filterItems.get(position);

            // selectedPositions slots: 0 price, 1 star, 2 distance, 3 brand. The filter callbacks
            // use the same slots to restore the highlight.
            switch (fujinActivity.selectedFilterId) {

                case R.id.rb_price:

                    fujinActivity.selectedPositions[0] = position;
                    // Integer.parseInt throws if the row lacks Low or High or holds non-numeric
                    // text, so these rows must come from the maps PriceFilterCallback builds.
                    fujinActivity.lowRate = Integer.parseInt(data.get("Low"));
                    fujinActivity.highRate = Integer.parseInt(data.get("High"));
                    break;

                case R.id.rb_level:

                    fujinActivity.selectedPositions[1] = position;
                    fujinActivity.starRate = data.get("StarRate");
                    break;

                case R.id.rb_distance:

                    fujinActivity.selectedPositions[2] = position;
                    // Only High is used for distance, so a row with Low "0" and High "3" sets
                    // radius to 3.
                    fujinActivity.radius = Integer.parseInt(data.get("High"));
                    break;

                case R.id.rb_brand:

                    fujinActivity.selectedPositions[3] = position;
                    fujinActivity.brandId = data.get("BrandId");
                    break;
            }

            fujinActivity.filterAdapter.setSelectedPosition(position);
            fujinActivity.filterAdapter.notifyDataSetChanged();

            // The popup stays open for 500 ms after the highlight changes, while reloadList is
            // called right away without waiting.
            view.postDelayed(new DismissPopupRunnable(this), 500);
            fujinActivity.reloadList();
        }
    }
}
