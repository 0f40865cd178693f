/*
 * Handles the three filter tabs of the order screen. Each tap resets paging and sort, sets a
 * period and starts a request through the activity. It then marks its own icon and text as
 * selected while the other two go back to normal.
 */
package com.jalvoto;

import android.view.View;
import android.view.View.OnClickListener;

// 订单分类点击监听器
class DingdanTabClickListener implements OnClickListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	DingdanTabClickListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dysc:
			// dataLoaded makes the next successful load callback post a scroll-to-top task, and
			// that task clears the flag again.
			activity.dataLoaded = true;
			activity.orderState = 3;
			// Every tab restarts at page 1 with orderState 3 and orderBy 0; only period and the
			// request method differ between cases.
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = -1;
			activity.requestCommentOrders(activity.orderState,
					activity.currentPage, activity.orderBy, activity.period);
			// The choose drawable and selectedTextColor mark the tapped tab, while yuan and
			// normalTextColor reset the other two; each case repeats this pattern.
			activity.thirdTabIcon1.setImageResource(R.drawable.choose);
			activity.thirdTabIcon2.setImageResource(R.drawable.yuan);
			activity.thirdTabIcon3.setImageResource(R.drawable.yuan);
			activity.thirdTabText1.setTextColor(activity.selectedTextColor);
			activity.thirdTabText2.setTextColor(activity.normalTextColor);
			activity.thirdTabText3.setTextColor(activity.normalTextColor);
			break;
		// Unlike the first tab, this one goes through refreshCommentOrders, with period 30.
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd:// 30天内，一个月内
			activity.dataLoaded = true;
			activity.orderState = 3;
			activity.orderBy = 0;
			activity.currentPage = 1;
			activity.period = 30;
			activity.refreshCommentOrders(activity.orderState,
					activity.currentPage, activity.orderBy, activity.period);
			activity.thirdTabIcon2.setImageResource(R.drawable.choose);
			activity.thirdTabIcon1.setImageResource(R.drawable.yuan);
			activity.thirdTabIcon3.setImageResource(R.drawable.yuan);
			activity.thirdTabText2.setTextColor(activity.selectedTextColor);
			activity.thirdTabText1.setTextColor(activity.normalTextColor);
			activity.thirdTabText3.setTextColor(activity.normalTextColor);
			break;
		// Period 90 goes through requestCommentDefault, a third request method.
		case R.id.txt_tab_gerenzhongxin_dingdanzhongxin_dppj: // 三个月内
			activity.dataLoaded = true;
			activity.orderState = 3;
			activity.currentPage = 1;
			activity.orderBy = 0;
			activity.period = 90;
			activity.requestCommentDefault(activity.orderState,
					activity.currentPage, activity.orderBy, activity.period);
			activity.thirdTabIcon3.setImageResource(R.drawable.choose);
			activity.thirdTabIcon2.setImageResource(R.drawable.yuan);
			activity.thirdTabIcon1.setImageResource(R.drawable.yuan);
			activity.thirdTabText3.setTextColor(activity.selectedTextColor);
			activity.thirdTabText2.setTextColor(activity.normalTextColor);
			activity.thirdTabText1.setTextColor(activity.normalTextColor);
			break;

		}
	}

}
