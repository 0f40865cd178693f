/*
 * Result handler that fills the second order list, listViews[1], from the activity's unpaidOrders.
 * On a completed reply with Code "0" and at least one order, each order is wrapped in a view model
 * and appended, and secondRefreshLayout is told more data may follow. A null or empty Orders list
 * or a null Result tells it there is none; a null result or another Code changes nothing.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class OrderListTabOneLoadHandler implements TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabOneLoadHandler(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM result) {
		if (response.isCompleted()) {
			if (result == null || !result.Code.equals("0")) {
			} else {
				if (result.Result != null) {
					if (result.Result.Orders != null && result.Result.Orders.size() > 0) {
						activity.secondRefreshLayout.setHasMoreData(true);
						for (int i = 0; i < result.Result.Orders.size(); i++) {
							activity.selectedOrder = new Gerenzhongxin_dingdanzhongxinVM(result.Result.Orders.get(i));
							activity.unpaidOrders.add(activity.selectedOrder);
						}
						activity.orderAdapter = new OrderAdapter(activity);
						// A new adapter over the whole accumulated list replaces the old one, so
						// earlier pages stay visible; nothing here clears unpaidOrders.
						activity.orderAdapter.addItems(activity.unpaidOrders, false);
						activity.listViews[1].setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							// The list is scrolled to row 0 after 200 ms only when a tab click
							// raised dataLoaded; the runnable clears the flag, so load-more pages
							// keep their position.
							activity.handler.postDelayed(new OrderListTabOneScrollRunnable(this), 200);
						}
					} else {
						activity.secondRefreshLayout.setHasMoreData(false);
					}
				} else {
					activity.secondRefreshLayout.setHasMoreData(false);
				}
			}
		}
	}
}
