/*
 * Keeps the owner's indicator dots in step with the pager by checking the dot at each newly
 * selected page; scroll and state events do nothing.
 */
package com.jalvoto.view;

import android.support.v4.view.ViewPager;

class GenTuanPageChangeListener implements ViewPager.OnPageChangeListener {
  final GenTuanYou_ItemView owner;

GenTuanPageChangeListener(GenTuanYou_ItemView owner) {
    this.owner = owner;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Requires a dot for every page position.
    this.owner.dots.get(position).setChecked(true);
  }
}
