/*
 * Removes dismissed favorite rows from Jibenxinxi_JingdianActivity's items and refreshes the
 * adapter; a tap on a row only runs the base listener.
 */
package com.jalvoto;

import com.jalvoto.control.SwipeActionListener;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

class FavoriteSwipeListener extends BaseSwipeListViewListener implements SwipeActionListener {
    final Jibenxinxi_JingdianActivity activity;

    FavoriteSwipeListener(Jibenxinxi_JingdianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickFrontView(int position) {
        super.onClickFrontView(position);
    }

    @Override
    public void onDismiss(final int[] reverseSortedPositions) {
        // Positions come highest first, so earlier removals never shift the indices still to be
        // removed.
        for (int position : reverseSortedPositions) {
            activity.items.remove(position);
        }

        activity.adapter.notifyDataSetChanged();
    }
}
