/*
 * Serves a fixed list of pre-built page views to a ViewPager. instantiateItem puts the page at a
 * position into the container, gives it a new GuanjiaItemClickListener for that position and
 * returns the view itself, which isViewFromObject matches by identity; destroyItem removes that
 * view again.
 */
package com.jalvoto.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalvoto.bean.ViewPager_guanjiaresult_valueEntity;

import java.util.ArrayList;
import java.util.List;

public class guanjiaViewpagerAdapter extends PagerAdapter {

	Context context;
	List<ViewPager_guanjiaresult_valueEntity> beans;
	private ArrayList<View> pageViews = new ArrayList<View>();

	public guanjiaViewpagerAdapter(ArrayList<View> views, Context context,
			List<ViewPager_guanjiaresult_valueEntity> beans) {
		pageViews = views;
		this.context = context;
		this.beans = beans;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pageViews.get(position));
	}

	@Override
	public int getCount() {
		return pageViews == null ? 0 : pageViews.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all
		// live pages are destroyed and instantiated again.
		return POSITION_NONE;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewGroup viewGroup = (ViewGroup) pageViews.get(position).getParent();
        // A View can have only one parent and addView throws if it already has one, so a page
        // still held by another parent is detached first.
        if (viewGroup != null) {
            viewGroup.removeView(pageViews.get(position));
        }
        container.addView(pageViews.get(position));
		pageViews.get(position).setOnClickListener(new GuanjiaItemClickListener(this, position));
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
