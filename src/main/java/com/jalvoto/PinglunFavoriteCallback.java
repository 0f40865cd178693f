/*
 * Lifecycle callback for the comment list: stopping finishes the activity through UiHelper. Each
 * refresh flips the favourite icon on the title bar.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

/**
 * 页面控制回调：收藏
 */
class PinglunFavoriteCallback implements LifecycleListener {
	final Dianping_PinglunLiebiaoActivity activity;

	PinglunFavoriteCallback(Dianping_PinglunLiebiaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {
		// 更换收藏标志
		if (activity.isFirstLoad) {
			activity.titleBar.setRighttImageResources(R.drawable.dianping_pinglunshoucang_selected);
		} else {
			activity.titleBar.setRighttImageResources(R.drawable.dianping_pinglunshoucang);
		}
		// The flag is flipped after use: it starts true, so the first refresh shows the selected
		// icon and the next one shows the plain icon.
		activity.isFirstLoad = !activity.isFirstLoad;
	}
}
