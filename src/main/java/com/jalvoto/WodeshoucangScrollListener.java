/*
 * Scroll listener for the Wodeshoucang screen whose two callbacks are both empty, so attaching it
 * does not change scrolling.
 */
package com.jalvoto;

import android.widget.AbsListView;

class WodeshoucangScrollListener implements AbsListView.OnScrollListener {

    final Jibenxinxi_WodeshoucahngActivity activity;

    WodeshoucangScrollListener(Jibenxinxi_WodeshoucahngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // onScrollStateChanged()没有什么可以处理
    }

    /**
     * firstVisibleItem, visibleItemCount and totalItemCount are all ignored, so scrolling triggers
     * no loading.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
