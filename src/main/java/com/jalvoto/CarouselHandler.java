package com.jalvoto;

import android.os.Handler;
import android.os.Message;

/**
 * Handler：轮询图片
 */
final class CarouselHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		// Message 99 moves all four pagers one page forward and then posts itself again, so the
		// loop keeps running.
		if (msg.what == 99) {
			// Wraps to the first page when the index reaches the child count, e.g. with 3
			// children: index 1 goes to 2, and index 3 goes to 0.
			if (Dianping_ShouyeActivity.mudidiViewPager.getCurrentItem() >= Dianping_ShouyeActivity.mudidiViewPager.getChildCount()) {
				Dianping_ShouyeActivity.mudidiViewPager.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.mudidiViewPager.setCurrentItem(Dianping_ShouyeActivity.mudidiViewPager.getCurrentItem() + 1);
			}
			if (Dianping_ShouyeActivity.guanjiaViewPager.getCurrentItem() >= Dianping_ShouyeActivity.guanjiaViewPager.getChildCount()) {
				Dianping_ShouyeActivity.guanjiaViewPager.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.guanjiaViewPager.setCurrentItem(Dianping_ShouyeActivity.guanjiaViewPager.getCurrentItem() + 1);
			}
			if (Dianping_ShouyeActivity.shangjiaViewPager.getCurrentItem() >= Dianping_ShouyeActivity.shangjiaViewPager.getChildCount()) {
				Dianping_ShouyeActivity.shangjiaViewPager.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.shangjiaViewPager.setCurrentItem(Dianping_ShouyeActivity.shangjiaViewPager.getCurrentItem() + 1);
			}
			if (Dianping_ShouyeActivity.lvyouViewPager.getCurrentItem() >= Dianping_ShouyeActivity.lvyouViewPager.getChildCount()) {
				Dianping_ShouyeActivity.lvyouViewPager.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.lvyouViewPager.setCurrentItem(Dianping_ShouyeActivity.lvyouViewPager.getCurrentItem() + 1);
			}
			// Re-posts the same message after 2000 ms, which keeps the rotation going.
			Dianping_ShouyeActivity.delayHandler.sendEmptyMessageDelayed(99, 2000);
		}
	}
}
