/*
 * Variant of the first-list loader that posts SmoothScrollToTopTask, so the return to the top is
 * animated rather than a jump. Otherwise it appends orders to allOrders and rebinds listViews[0]
 * the same way.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_requestSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 订单加载后平滑滚动至顶部
class TabOrdersLoadCallbackC implements
		TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	TabOrdersLoadCallbackC(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM data) {
		if (response.isCompleted() && data != null) {
			if (data.Code.equals("0")) {
				// A null Result is treated like an empty page: firstRefreshLayout reports no more
				// data and the current rows stay.
				if (data.Result != null) {
					// 能获取到订单list，加载订单列表
					if (data.Result.Orders != null
							&& data.Result.Orders.size() > 0) {
						activity.firstRefreshLayout.setHasMoreData(true);
						// 将orders加入订单集合
						for (Gerenzhongxin_Quanbudingdan_requestSM o : data.Result.Orders) {
							activity.selectedOrder = new Gerenzhongxin_dingdanzhongxinVM(
									o);
							activity.allOrders.add(activity.selectedOrder);
						}
						// 构造订单列表
						activity.orderAdapter = new OrderAdapter(activity);
						// The adapter is built fresh over the whole allOrders list, so with 10
						// earlier rows and 5 new ones it shows 15.
						activity.orderAdapter
								.addItems(activity.allOrders, false);
						activity.listViews[0]
								.setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							activity.handler.postDelayed(new SmoothScrollToTopTask(
									this), 200);
						}
					} else {
						activity.firstRefreshLayout.setHasMoreData(false);
					}
				} else {
					activity.firstRefreshLayout.setHasMoreData(false);
				}
			}
		}
	}
}
