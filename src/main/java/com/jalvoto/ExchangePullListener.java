/*
 * Reloads or pages products on Jibenxinxi_JifenduihuanActivity when its pull-to-refresh layout is
 * pulled. The loader is picked by the tab whose text color equals selectedColor. Refresh resets
 * page to 1 and load-more increments it before loading. The tab callbacks clear their lists only
 * when page is 1, so a refresh replaces the rows and a load-more appends to them.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class ExchangePullListener extends PullRefreshListener {
    final Jibenxinxi_JifenduihuanActivity activity;

    ExchangePullListener(Jibenxinxi_JifenduihuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        super.onRefresh(pullToRefreshLayout);

        // Set before the load so the reply sees page 1 and clears the old rows.
        activity.page = 1;
        // 刷新操作
        if (activity.tabOneView.getCurrentTextColor() == activity.selectedColor) {
            activity.loadProductsType2();
        } else if (activity.tabTwoView.getCurrentTextColor() == activity.selectedColor) {
            activity.loadProductsType1();
        } else if (activity.tabThreeView.getCurrentTextColor() == activity.selectedColor) {
            activity.loadProductsType3();
        }
        else if (activity.tabFourView.getCurrentTextColor() == activity.selectedColor){
            activity.loadProductsType0();
        }
        else {
            // When tab four has been toggled off, no tab is selected, and that state still loads
            // through loadProductsType0 like tab four.
            activity.loadProductsType0();
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        super.onLoadMore(pullToRefreshLayout);
        // Example: after a refresh page is 1, so the first load-more asks for page 2 and its rows
        // go after the first page's.
        activity.page++;
        if (activity.tabOneView.getCurrentTextColor() == activity.selectedColor) {
            activity.loadProductsType2();
        } else if (activity.tabTwoView.getCurrentTextColor() == activity.selectedColor) {
            activity.loadProductsType1();
        } else if (activity.tabThreeView.getCurrentTextColor() == activity.selectedColor) {
            activity.loadProductsType3();
        }
        else if (activity.tabFourView.getCurrentTextColor() == activity.selectedColor){
            activity.loadProductsType0();
        }
        else {
            activity.loadProductsType0();
        }
    }
}
