/*
 * Runs TuPianLunBoView's auto-play by posting message 1 to itself again after each page change.
 */
package com.jalvoto.view;

import android.os.Handler;
import android.os.Message;

/**
 * 图片自动轮播：消息 1 翻到下一张，最后一张之后回到第一张，2000 ms 后再发消息 1。
 */
class PictureMessageHandler extends Handler {
	final TuPianLunBoView owner;

	PictureMessageHandler(TuPianLunBoView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && owner.imageViews != null && owner.imageViews.size() > 0) {
			// Wraps with modulo: on page 4 of 5, (4 + 1) % 5 = 0 goes back to the first page.
			owner.currentIndex = (owner.viewPager.getCurrentItem() + 1) % owner.imageViews.size();
			owner.viewPager.setCurrentItem(owner.currentIndex);
			// An empty or null image list skips this line, which ends the loop.
			sendEmptyMessageDelayed(1, 2000);
		}
	}
}
