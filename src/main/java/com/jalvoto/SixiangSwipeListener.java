/*
 * Removes dismissed rows from the activity's shared items list and refreshes its adapter. Clicks
 * on a row's front view go unchanged to the base class.
 */
package com.jalvoto;

import com.jalvoto.control.SwipeActionListener;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

class SixiangSwipeListener extends BaseSwipeListViewListener implements SwipeActionListener {

    final Jibenxinxi_SixiangdingzhiActivity activity;

    SixiangSwipeListener(Jibenxinxi_SixiangdingzhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickFrontView(int position) {
        super.onClickFrontView(position);
    }

    @Override
    public void onDismiss(int[] reverseSortedPositions) {
        // Positions are expected highest first. For [5, 2], removing index 5 first leaves row 2
        // where it was, while ascending order would shift the later rows down.
        for (int position : reverseSortedPositions) {
            activity.items.remove(position);
        }
        activity.adapter.notifyDataSetChanged();
    }

}
