/*
 * Turns a successful order-list response into rows of the first list. Each returned order is
 * wrapped in a view model and appended to activity.allOrders, and the whole list is rebound to
 * listViews[0] through a fresh OrderAdapter. firstRefreshLayout is told whether this page brought
 * data. When activity.dataLoaded is set, a ScrollToTopTask is posted 200 ms later.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_requestSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 加载全部订单列表的回调方法
class AllOrdersLoadCallback implements
		TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	AllOrdersLoadCallback(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM data) {
		// Nothing changes unless the call completed with a body whose Code is "0"; in any other
		// case the list and the refresh layout stay as they are.
		if (response.isCompleted() && data != null) {
			if (data.Code.equals("0")) {
				if (data.Result != null) {
					// 能获取到订单list，加载订单列表
					if (data.Result.Orders != null
							&& data.Result.Orders.size() > 0) {
						activity.firstRefreshLayout.setHasMoreData(true);
						// 将orders加入订单集合
						for (Gerenzhongxin_Quanbudingdan_requestSM o : data.Result.Orders) {
							activity.selectedOrder = new Gerenzhongxin_dingdanzhongxinVM(
									o);
							// allOrders is not cleared here, so pages accumulate: 10 orders from
							// page 1 plus 10 from page 2 rebind 20 rows.
							activity.allOrders.add(activity.selectedOrder);
						}
						// 构造订单列表
						activity.orderAdapter = new OrderAdapter(activity);
						activity.orderAdapter
								.addItems(activity.allOrders, false);
						activity.listViews[0]
								.setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							activity.handler.postDelayed(
									new ScrollToTopTask(this), 200);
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
