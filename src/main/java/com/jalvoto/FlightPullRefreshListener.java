/*
 * Turns pull gestures on the flight list into new searches that use the activity's current date,
 * direction flag and sort key.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class FlightPullRefreshListener extends PullRefreshListener {


    final ZiYouDingZhi_GengHuanJiPiao_Activity activity;


    FlightPullRefreshListener(ZiYouDingZhi_GengHuanJiPiao_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        super.onRefresh(pullToRefreshLayout);

        // Pulling down restarts the search at page 1.
        activity.pageIndex = 1;
        activity.searchFlights(activity.destinationDate, activity.IsOutbound, activity.sortKey);
    }


    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        super.onLoadMore(pullToRefreshLayout);

        // The page number is raised before searching, for example from 2 to 3, so the search
        // requests the next page.
        activity.pageIndex++;
        activity.searchFlights(activity.destinationDate, activity.IsOutbound, activity.sortKey);
    }
}
