package com.jalvoto;

import com.jalvoto.adapter.OnTabChangeListener;

// 页面选择事件监听器
class PageSelectListener implements OnTabChangeListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	PageSelectListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
		// selectTab runs before currentPage changes, so during that call the field still holds
		// the previous tab.
		activity.selectTab(index);
		activity.currentPage = index;

	}
}
