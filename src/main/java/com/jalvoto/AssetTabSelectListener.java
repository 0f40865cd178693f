/*
 * Forwards a tab change to activity.loadTab and then stores the index in selectedTab, so loadTab
 * still sees the previous selection.
 */
package com.jalvoto;

import com.jalvoto.adapter.OnTabChangeListener;

/**
 * 导航标签选择回调
 */
class AssetTabSelectListener implements OnTabChangeListener {

	final Jibenxinxi_ZhanghuzichanActivity activity;
	AssetTabSelectListener(Jibenxinxi_ZhanghuzichanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int position) {
		activity.loadTab(position);
		activity.selectedTab = position;

	}
}
