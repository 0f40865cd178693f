/*
 * Drives paging of the nearby list. A refresh resets pageIndex to 1 and loads again; each
 * load-more request bumps it, for example from 1 to 2, before calling loadNearby.
 */
package com.jalvoto;

import com.prilevex.controls.ListBoxRefreshListener;

/**
 * 附近景点列表刷新加载
 */
class NearbyRefreshListener implements ListBoxRefreshListener {

	final Jingdian_fujinjingdianActivity activity;
	NearbyRefreshListener(Jingdian_fujinjingdianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void refreshData() {
		activity.pageIndex = 1;
		activity.loadNearby();
	}

	@Override
	public void requireMoreData() {
		activity.pageIndex++;
		activity.loadNearby();
	}
}
