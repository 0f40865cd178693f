/*
 * Shows a caller-supplied list of views as ViewPager pages. Each view is added to the container
 * when instantiated and removed by position when destroyed, and the view itself serves as the page
 * key.
 */
package com.jalvoto.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Gerenzhongxin_MyPagerAdapter extends PagerAdapter {
	ArrayList<View> views = new ArrayList<View>();

	public Gerenzhongxin_MyPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		if (views == null) {
			return 0;
		}
		return views.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view must not already have a parent, or addView throws.
		View view = views.get(position);
		container.addView(view);
		return view;

	}

}
