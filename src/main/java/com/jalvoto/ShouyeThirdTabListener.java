/*
 * Keeps radio group rp3 in step with a pager. Each selected page position is folded into the
 * group's child range, and the button at that index is checked.
 */
package com.jalvoto;

import android.support.v4.view.ViewPager.OnPageChangeListener;

//第三个
class ShouyeThirdTabListener implements OnPageChangeListener {
	final Dianping_ShouyeActivity activity;

	ShouyeThirdTabListener(Dianping_ShouyeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		if (position >= activity.rp3.getChildCount()) {
			// 到达最后一页，还可以继续向右滚动时，显示第一页
			if (position >= activity.rp3.getChildCount()) {
				// With 4 buttons, position 4 becomes 0; positions below the count pass through
				// unchanged.
				position = position % activity.rp3.getChildCount();
			}
		}
		activity.rp3.check(activity.rp3.getChildAt(position).getId());
	}
}
