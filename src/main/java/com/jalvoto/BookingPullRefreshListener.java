/*
 * Drives paging of the reservation search from pull gestures. Pulling down resets pageIndex to 1,
 * pulling up increments it, and both then rerun the outbound flight search.
 */
package com.jalvoto;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;

class BookingPullRefreshListener extends PullRefreshListener {
    final ZiYouXing_YuDingActivity activity;
    BookingPullRefreshListener(ZiYouXing_YuDingActivity a){activity=a;}
		    @Override
		    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		        super.onRefresh(pullToRefreshLayout);
				activity.pageIndex = 1;
				activity.	searchOutboundFlights();
		    }

		    @Override
		    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		        super.onLoadMore(pullToRefreshLayout);
				activity.pageIndex++;
				activity.	searchOutboundFlights();
		    }
		}
