/*
 * On pull-down, runs the base handler first and then requests the hot items and the carousel data
 * again. Pull-up only runs the base behaviour and loads nothing.
 */
package com.jalvoto.ui;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class SiXiangDingZhiPullListener extends PullRefreshListener {

    final SiXiangDingZhiUI owner;

    SiXiangDingZhiPullListener(SiXiangDingZhiUI owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPullDown(PullToRefreshLayout view) {
        super.onPullDown(view);
        owner.requestHotItems();
        owner.requestCarouselData();
    }

    @Override
    public void onPullUp(PullToRefreshLayout view) {
        super.onPullUp(view);

    }
}
