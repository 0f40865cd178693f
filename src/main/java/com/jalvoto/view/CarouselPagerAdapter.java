/*
 * Pager adapter that serves the owner's prebuilt image views as pages: showing a position adds the
 * stored view to the container and destroying it removes that same view, so views are reused, not
 * rebuilt.
 */
package com.jalvoto.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class CarouselPagerAdapter extends PagerAdapter {
  final TuPianLunBoView owner;

CarouselPagerAdapter(TuPianLunBoView owner) {
    this.owner = owner;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) owner.imageViews.get(position));
  }

  @Override
  public int getCount() {
    // A null list gives zero pages instead of failing.
    return owner.imageViews == null ? 0 : owner.imageViews.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = (View) owner.imageViews.get(position);
    container.addView(view);
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the view itself as the page key, so an identity check matches.
    return view == object;
  }
}
