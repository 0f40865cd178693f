/*
 * Keeps TuPianLunBoView's current index and its indicator dots in step with the page the ViewPager
 * selects.
 */
package com.jalvoto.view;

import android.support.v4.view.ViewPager;

class PageChangeHandler implements ViewPager.OnPageChangeListener {
	final TuPianLunBoView owner;

	PageChangeHandler(TuPianLunBoView owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * 记下当前页并选中对应的小圆点
	 */
	@Override
	public void onPageSelected(int position) {
		owner.currentIndex = position;
		// dotViews needs an entry for every page position, or get throws.
		owner.dotViews.get(position).setChecked(true);
	}
}
