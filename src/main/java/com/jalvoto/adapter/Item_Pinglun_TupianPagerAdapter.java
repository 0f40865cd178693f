/*
 * Pages a list of views in a ViewPager and reports zero pages while the list is null.
 * instantiateItem and destroyItem add and remove the view at a position, and that view is the page
 * key.
 */
package com.jalvoto.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class Item_Pinglun_TupianPagerAdapter extends PagerAdapter {
	private List<View> views;

	@Override
	public int getCount() {
		if (views == null) {
			return 0;
		} else {
			return this.views.size();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

}
