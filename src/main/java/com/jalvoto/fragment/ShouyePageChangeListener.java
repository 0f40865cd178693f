/*
 * Keeps the page indicator in step with the pager. On each selected page it checks the radio
 * button at the same index, and a page past the last button checks the last one.
 */
package com.jalvoto.fragment;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class ShouyePageChangeListener implements ViewPager.OnPageChangeListener {

	final ShouyeFragment fragment;

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		RadioButton rb = null;
		// With three buttons, for example, page 5 fails this test and checks button index 2.
		if (position < fragment.indicatorButtons.size())
			rb = fragment.indicatorButtons.get(position);
		else
			rb = fragment.indicatorButtons.get(fragment.indicatorButtons.size() - 1);
		rb.setChecked(true);
	}

	ShouyePageChangeListener(ShouyeFragment fragment) {
		this.fragment = fragment;
	}

}
