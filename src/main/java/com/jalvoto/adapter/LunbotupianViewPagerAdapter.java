/*
 * Pages a list of ImageBox views in a ViewPager, setting each to centre-crop scaling when it is
 * added and removing it by position when it is destroyed.
 */
package com.jalvoto.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilevex.controls.ImageBox;

import java.util.List;

public class LunbotupianViewPagerAdapter extends PagerAdapter {
	private List<ImageBox> images;

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// There is no null check here, so images must be set before the pager asks for its count.
		return images.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(images.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageBox box=images.get(position);
		box.setScaleType(ImageView.ScaleType.CENTER_CROP);
		container.addView(box);
		return box;
	}

}
