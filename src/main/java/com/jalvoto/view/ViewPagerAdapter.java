/*
 * Serves the GenTuanYou_ItemView's prebuilt page views to a ViewPager: pages are added to and
 * removed from the container, never created here.
 */
package com.jalvoto.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面就是 owner 的 pageViews，页对象即视图本身
 */
class ViewPagerAdapter extends PagerAdapter {
	final GenTuanYou_ItemView owner;

	ViewPagerAdapter(GenTuanYou_ItemView owner) {
		this.owner = owner;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// A null list reports zero pages.
		return owner.pageViews == null ? 0 : owner.pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = owner.pageViews.get(position);
		// A view can have only one parent, so destroyItem must have removed a page before it is
		// instantiated again.
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
