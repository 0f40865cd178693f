/*
 * Passes each newly selected ViewPager page to Dianping_JingdianxinxiActivity.selectDot; the
 * scroll-state and scroll-progress callbacks do nothing.
 */
package com.jalvoto;

import android.support.v4.view.ViewPager;

/**
 * Moves the dot highlight to the image page shown.
 */
class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final Dianping_JingdianxinxiActivity activity;

    DetailPageChangeListener(Dianping_JingdianxinxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is zero-based and is passed unchanged, so the first image gives 0.
        activity.selectDot(position);
    }
}
