/*
 * Swipe-list listener for the Gentuanyou favorites: front-view clicks go to the base class, and
 * dismissed rows are removed from activity.favorites before the adapter redraws.
 */
package com.jalvoto;

import com.jalvoto.control.SwipeActionListener;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

// 滑动列表监听，删除条目后刷新列表
class GentuanyouSwipeListener extends BaseSwipeListViewListener implements SwipeActionListener {
    private final Jibenxinxi_GentuanyouActivity activity;

    GentuanyouSwipeListener(Jibenxinxi_GentuanyouActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClickFrontView(int position) {

        super.onClickFrontView(position);
    }

    @Override
    public void onDismiss(int[] reverseSortedPositions) {
        // Positions come highest first, so each removal leaves the lower indexes valid; for [3,
        // 0], index 3 goes before index 0.
        for (int position : reverseSortedPositions) {
            activity.favorites.remove(position);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
