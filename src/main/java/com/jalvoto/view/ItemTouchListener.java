/*
 * Watches touches on a GenTuanYou_ItemView's carousel, working through the owner's shared
 * touch-start coordinates, handler, auto-scroll task, listener and page list.
 */
package com.jalvoto.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * CustomViewPager 拦截了所有触摸，页面上的点击由这里识别：按下停止自动轮播，抬起时几乎没有移动
 * 就算点了当前页，把页的 tag（线路 id）交给 onTextChanged；抬起后 2000 ms 恢复轮播。
 */
class ItemTouchListener implements View.OnTouchListener {
	final GenTuanYou_ItemView owner;

	ItemTouchListener(GenTuanYou_ItemView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.touchStartX = (int) event.getX();
			owner.touchStartY = (int) event.getY();
			owner.handler.removeCallbacks(owner.autoScrollTask);
			break;
		case MotionEvent.ACTION_UP:
			// A tap means moving less than 10 pixels on each axis: going from (100, 50) to (108,
			// 55) counts, while going to (115, 50) does not.
			if (Math.abs(event.getX() - owner.touchStartX) < 10 && Math.abs(event.getY() - owner.touchStartY) < 10
					&& owner.listener != null && owner.pageViews.size() > 0) {
				owner.listener.onTextChanged(String.valueOf(owner.pageViews.get(owner.viewPager.getCurrentItem()).getTag()));
			}
			// When no auto-scroll task is set, nothing is reposted, so scrolling does not resume.
			if (owner.autoScrollTask != null) {
				owner.handler.postDelayed(owner.autoScrollTask, 2000);
			}
			break;
		}
		// 返回 false，翻页仍由 ViewPager 处理
		return false;
	}
}
