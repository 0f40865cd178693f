/*
 * Refresh listener for the hotel change list that stops the refresh indicator on both
 * pull-to-refresh and load-more requests without fetching any data.
 */
package com.jalvoto;

import com.prilevex.controls.ListBoxRefreshListener;

class HotelListRefreshListener implements ListBoxRefreshListener {
    final ZiYouXing_GengHuanJiuDianActivity activity;
    HotelListRefreshListener(ZiYouXing_GengHuanJiuDianActivity a){activity=a;}
	        @Override
	        public void requireMoreData() {
				activity.listBox.stopRefreshing();
	        }

	        @Override
	        public void refreshData() {
				activity.listBox.stopRefreshing();
	        }
	    }
