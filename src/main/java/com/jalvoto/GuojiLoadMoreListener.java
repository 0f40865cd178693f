/*
 * Drives pull-to-refresh and load-more on the international hotel list view, ending each gesture's
 * indicator after acting.
 */
package com.jalvoto;

import com.jalvoto.tools.ToastUtils;
import com.jalvoto.view.XListViewListener;

class GuojiLoadMoreListener implements XListViewListener {

    final JiudianGuojiLiebiaoActivity activity;

    GuojiLoadMoreListener(JiudianGuojiLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
        activity.hotelListView.setRefreshTime(activity.formatLastUpdate());
        activity.hotelListView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // refreshing is cleared by GuojiHotelListCallback when a page comes back empty, so later
        // load-more gestures only show the toast.
        if (activity.refreshing) {
            // pageIndex is incremented before loadPage, e.g. 2 requests page 3.
            activity.loadPage(++(activity.pageIndex));
        } else {
            ToastUtils.showToast(activity, "当前无更多数据!");
        }
        // This is called in both branches, ending the load-more state even when no request is
        // sent.
        activity.hotelListView.stopLoadMore();
    }
}
