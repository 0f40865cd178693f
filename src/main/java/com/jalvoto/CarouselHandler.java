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
			// Wraps to the first page when the index reaches the last page, e.g. with 3
			// pages: index 1 goes to 2, and index 2 goes to 0. A pager whose data has not
			// arrived yet has no adapter; setCurrentItem(0) then does nothing.
			if (Dianping_ShouyeActivity.vp1.getAdapter() == null || Dianping_ShouyeActivity.vp1.getCurrentItem() >= Dianping_ShouyeActivity.vp1.getAdapter().getCount() - 1) {
				Dianping_ShouyeActivity.vp1.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.vp1.setCurrentItem(Dianping_ShouyeActivity.vp1.getCurrentItem() + 1);
			}
			if (Dianping_ShouyeActivity.vp2.getAdapter() == null || Dianping_ShouyeActivity.vp2.getCurrentItem() >= Dianping_ShouyeActivity.vp2.getAdapter().getCount() - 1) {
				Dianping_ShouyeActivity.vp2.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.vp2.setCurrentItem(Dianping_ShouyeActivity.vp2.getCurrentItem() + 1);
			}
			if (Dianping_ShouyeActivity.vp3.getAdapter() == null || Dianping_ShouyeActivity.vp3.getCurrentItem() >= Dianping_ShouyeActivity.vp3.getAdapter().getCount() - 1) {
				Dianping_ShouyeActivity.vp3.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.vp3.setCurrentItem(Dianping_ShouyeActivity.vp3.getCurrentItem() + 1);
			}
			if (Dianping_ShouyeActivity.vp4.getAdapter() == null || Dianping_ShouyeActivity.vp4.getCurrentItem() >= Dianping_ShouyeActivity.vp4.getAdapter().getCount() - 1) {
				Dianping_ShouyeActivity.vp4.setCurrentItem(0);
			} else {
				Dianping_ShouyeActivity.vp4.setCurrentItem(Dianping_ShouyeActivity.vp4.getCurrentItem() + 1);
			}
			// Re-posts the same message after 2000 ms, which keeps the rotation going.
			Dianping_ShouyeActivity.delayHandler.sendEmptyMessageDelayed(99, 2000);
		}
	}
}
