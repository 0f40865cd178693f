/*
 * Removes dismissed rows from the favorites list: onDismiss deletes each given position from the
 * activity's items and then refreshes the adapter, while front-view clicks only run the base
 * behavior.
 */
package com.jalvoto;

import com.jalvoto.control.SwipeActionListener;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

class SwipeDeleteListener extends BaseSwipeListViewListener implements SwipeActionListener {
    final jibenxinxi_ZiyouxingActivity activity;

    SwipeDeleteListener(jibenxinxi_ZiyouxingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickFrontView(int position) {
        super.onClickFrontView(position);
    }

    @Override
    public void onDismiss(int[] reverseSortedPositions) {
        // Removals run in array order and each one shifts later items down, so positions must come
        // highest first; for example, [5, 2] removes rows 5 and 2 as intended.
        for (int position : reverseSortedPositions) {
            activity.items.remove(position);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
