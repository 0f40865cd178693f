/*
 * Pages through the activity's imageBoxes list, using each view itself as the page key.
 * instantiateItem adds the view at that position to the container and returns it, destroyItem
 * removes it, and isViewFromObject compares by identity.
 */
package com.jalvoto;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ImagePagerAdapter extends PagerAdapter {
	final Dianping_JingdianxinxiActivity activity;

	ImagePagerAdapter(Dianping_JingdianxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count is read live from the list, so the list must not change without the pager
		// being notified.
		return activity.imageBoxes.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(activity.imageBoxes.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(activity.imageBoxes.get(position));
		return activity.imageBoxes.get(position);
	}
}
