/*
 * Same flow as the other first-list loaders, handing the scroll to ScrollToTopTaskC. Completed
 * responses with Code "0" append their orders to allOrders, rebind listViews[0] through a fresh
 * adapter and update the more-data flag of firstRefreshLayout.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_requestSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 分类订单加载回调函数
class TabOrdersLoadCallbackB implements
		TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	TabOrdersLoadCallbackB(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM data) {
		if (response.isCompleted() && data != null) {
			// Any other Code, a null body or an incomplete response returns without touching the
			// list or the refresh layout.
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
							// Rows accumulate across calls, since the adapter is rebuilt from the
							// whole of allOrders each time.
							activity.allOrders.add(activity.selectedOrder);
						}
						// 构造订单列表
						activity.orderAdapter = new OrderAdapter(activity);
						activity.orderAdapter
								.addItems(activity.allOrders, false);
						activity.listViews[0]
								.setAdapter(activity.orderAdapter);
						// dataLoaded is set by the tab clicks and cleared by ScrollToTopTaskC, so
						// loads after the task has run skip the scroll until a tab is tapped
						// again.
						if (activity.dataLoaded) {
							activity.handler.postDelayed(
									new ScrollToTopTaskC(this), 200);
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
