/*
 * Row tap handler that records the tapped order id in GlobalState.titleHolder.name and opens the
 * detail screen that matches the order's IntOrderType, then notifies the adapter.
 * CancelOrderClickListener2 on one of those screens reads the id back from that holder.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.LogUtil;
import com.prilevex.facade.UiHelper;

class OrderItemNavigateListener implements OnItemClickListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	OrderItemNavigateListener(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GlobalState.titleHolder.name = OrderAdapter.orderIds.get(position) ;

		LogUtil.error("tag", position+"=====this si appstore id"
				+ GlobalState.titleHolder.name);

		LogUtil.info("tag", "=====Jibenxinxi_dingdanAdapter.arrayList"
				+ OrderAdapter.orderIds);
		// allOrders and orderIds are both indexed by the same position, so they must list orders
		// in the same order.
		int orderType = activity.allOrders
				.get(position).IntOrderType;
		String id_str =
				activity.allOrders.get(position).OrderId;
		// Types 7, 2, 1, 3, 4, 9 and 10 each map to one detail activity; for example, type 2 opens
		// Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity. Any other type opens nothing, but the
		// adapter is still notified.
		if (orderType == 7) {
			UiHelper.startActivity(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity.class);
		} else if (orderType == 2) {
			UiHelper.startActivity(Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity.class);
		} else if (orderType == 1) {
			UiHelper.startActivity(Gerenzhongxin_Jingdian_DingdanxiangqingActivity.class);
		} else if (orderType == 3) {
			UiHelper.startActivity(Gerenzhongxin_Jiudian_Dingdanxiangqing.class);
		} else if (orderType == 4) {
			UiHelper.startActivity(Gerenzhongxin_Youlun_DingdanxiangqingActivity.class);
		} else if (orderType == 9) {
			UiHelper.startActivity(Gerenzhongxin_BaoxiandingdanxiangqingActivity.class);
		} else if(orderType == 10){
			UiHelper.startActivity(Gerenzhongxin_Jipiao_Dingdanxiangqing.class);
		}

		// 通知listView刷新
		activity.orderAdapter.notifyDataSetChanged();
	}

}
