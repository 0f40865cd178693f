/*
 * Loads a page of orders into the first list. On a completed response with Code "0", each order
 * becomes a view model appended to allOrders, and a new OrderAdapter over the full list is set on
 * listViews[0]. ScrollToTopTaskB is posted 200 ms later when dataLoaded is set.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_requestSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 订单加载回调函数
class TabOrdersLoadCallback implements
		TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	TabOrdersLoadCallback(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM data) {
		if (response.isCompleted() && data != null) {
			if (data.Code.equals("0")) {
				if (data.Result != null) {
					// 能获取到订单list，加载订单列表
					if (data.Result.Orders != null
							&& data.Result.Orders.size() > 0) {
						// A non-empty page tells firstRefreshLayout that more data may follow; a
						// missing or empty list turns that off.
						activity.firstRefreshLayout.setHasMoreData(true);
						// 将orders加入订单集合
						for (Gerenzhongxin_Quanbudingdan_requestSM o : data.Result.Orders) {
							activity.selectedOrder = new Gerenzhongxin_dingdanzhongxinVM(
									o);
							// selectedOrder is overwritten for each order, so it ends as the last
							// order of this page.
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
									new ScrollToTopTaskB(this), 200);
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
