/*
 * Click handler for the three period buttons on the second order tab. Each known button sets
 * orderState 2, orderBy 0 and page 1, picks period -1, 30 or 90, and raises dataLoaded. It then
 * calls its own request method on the activity and shows its icon and text as selected and the
 * other two as normal. Any other view id reaches default and changes nothing.
 */
package com.jalvoto;

import android.view.View;

class OrderListTabTwoClickListener implements View.OnClickListener {

	private Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabTwoClickListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dysc:
			// dataLoaded is raised before the request so that the load handlers, which check it
			// when results arrive, post the scroll-to-top runnable; that runnable clears it again.
			activity.dataLoaded = true;
			activity.orderState = 2;
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = -1;
			// The values are stored on the activity and not only passed, because
			// OrderListPullListener rereads them for later refresh and load-more requests.
			activity.requestUnpaidOrders(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
			activity.secondTabIcon1.setImageResource(R.drawable.time_selected);
			activity.secondTabIcon2.setImageResource(R.drawable.time_normal);
			activity.secondTabIcon3.setImageResource(R.drawable.time_normal);
			activity.secondTabText1.setTextColor(activity.selectedTextColor);
			activity.secondTabText2.setTextColor(activity.normalTextColor);
			activity.secondTabText3.setTextColor(activity.normalTextColor);
			break;
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd:
			activity.dataLoaded = true;
			activity.orderState = 2;
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = 30;
			activity.refreshUnpaidOrders(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
			activity.secondTabIcon2.setImageResource(R.drawable.time_selected);
			activity.secondTabIcon1.setImageResource(R.drawable.time_normal);
			activity.secondTabIcon3.setImageResource(R.drawable.time_normal);
			activity.secondTabText2.setTextColor(activity.selectedTextColor);
			activity.secondTabText1.setTextColor(activity.normalTextColor);
			activity.secondTabText3.setTextColor(activity.normalTextColor);
			break;
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dppj:
			activity.dataLoaded = true;
			activity.orderState = 2;
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = 90;
			activity.requestUnpaidDefault(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
			activity.secondTabIcon3.setImageResource(R.drawable.time_selected);
			activity.secondTabIcon2.setImageResource(R.drawable.time_normal);
			activity.secondTabIcon1.setImageResource(R.drawable.time_normal);
			activity.secondTabText3.setTextColor(activity.selectedTextColor);
			activity.secondTabText2.setTextColor(activity.normalTextColor);
			activity.secondTabText1.setTextColor(activity.normalTextColor);
			break;
		default:
			break;
		}
	}
}
