/*
 * Swipe callbacks for the custom-tour favourites list. Front-view clicks go to the base class, and
 * dismissed rows are removed from activity.favorites before the adapter is notified.
 */
package com.jalvoto;

import com.jalvoto.control.SwipeActionListener;
import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

/**
 * 自由定制收藏列表滑动回调
 */
class CustomizeSwipeListener extends BaseSwipeListViewListener implements SwipeActionListener {
	final Jibenxinxi_ZiyoudingzhiActivity activity;


	CustomizeSwipeListener(Jibenxinxi_ZiyoudingzhiActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClickFrontView(int position) {

		super.onClickFrontView(position);
	}

	@Override
	public void onDismiss(int[] reverseSortedPositions) {
		for (int position : reverseSortedPositions) {
		    // Indices must arrive highest first; otherwise each removal would shift the positions
		    // still to be removed.
		    activity.favorites.remove(position);
		}
		activity.favoriteAdapter.notifyDataSetChanged();
	}
}
