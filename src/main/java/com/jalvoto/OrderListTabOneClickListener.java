/*
 * Click handler for the three period buttons on the first order tab. Each known button sets
 * orderState 0, orderBy 0 and page 1, picks period -1, 30 or 90, and raises dataLoaded. It then
 * calls its own request method on the activity and shows its icon and text as selected and the
 * other two as normal. Any other view id reaches default and changes nothing.
 */
package com.jalvoto;

import android.view.View;

class OrderListTabOneClickListener implements View.OnClickListener {

	private Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabOneClickListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dysc:
			// dataLoaded is raised before the request so that the load handlers, which check it
			// when results arrive, post the scroll-to-top runnable; that runnable clears it again.
			activity.dataLoaded = true;
			activity.orderState = 0;
			activity.orderBy = 0;
			activity.currentPage = 1;
			activity.period = -1;
			// The values are stored on the activity and not only passed, because
			// OrderListPullListener rereads them for later refresh and load-more requests.
			activity.requestAllOrders(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
			activity.firstTabIcon1.setImageResource(R.drawable.time_selected);
			activity.firstTabIcon2.setImageResource(R.drawable.time_normal);
			activity.firstTabIcon3.setImageResource(R.drawable.time_normal);
			activity.firstTabText1.setTextColor(activity.selectedTextColor);
			activity.firstTabText2.setTextColor(activity.normalTextColor);
			activity.firstTabText3.setTextColor(activity.normalTextColor);
			break;
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd:
			activity.dataLoaded = true;
			activity.orderState = 0;
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = 30;
			activity.requestSecondTabOrders(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
			activity.firstTabIcon2.setImageResource(R.drawable.time_selected);
			activity.firstTabIcon1.setImageResource(R.drawable.time_normal);
			activity.firstTabIcon3.setImageResource(R.drawable.time_normal);
			activity.firstTabText2.setTextColor(activity.selectedTextColor);
			activity.firstTabText1.setTextColor(activity.normalTextColor);
			activity.firstTabText3.setTextColor(activity.normalTextColor);
			break;
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dppj:
			activity.dataLoaded = true;
			activity.orderState = 0;
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = 90;
			activity.requestThirdTabOrders(activity.orderState, activity.currentPage, activity.orderBy, activity.period);
			activity.firstTabIcon3.setImageResource(R.drawable.time_selected);
			activity.firstTabIcon2.setImageResource(R.drawable.time_normal);
			activity.firstTabIcon1.setImageResource(R.drawable.time_normal);
			activity.firstTabText3.setTextColor(activity.selectedTextColor);
			activity.firstTabText2.setTextColor(activity.normalTextColor);
			activity.firstTabText1.setTextColor(activity.normalTextColor);
			break;
		default:
			break;
		}
	}
}
