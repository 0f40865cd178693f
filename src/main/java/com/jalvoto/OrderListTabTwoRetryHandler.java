/*
 * Result handler for the third order list, listViews[2], which accumulates orders in
 * commentOrders. On a completed reply with Code "0" and at least one order, each order becomes a
 * view model and is appended, and thirdRefreshLayout is told more may follow. A null Result or an
 * empty list tells it there is none; a null result or another Code does nothing.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class OrderListTabTwoRetryHandler implements TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabTwoRetryHandler(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM result) {
		if (response.isCompleted()) {
			if (result == null || !result.Code.equals("0")) {
			} else {
				if (result.Result != null) {
					if (result.Result.Orders != null && result.Result.Orders.size() > 0) {
						activity.thirdRefreshLayout.setHasMoreData(true);
						for (int i = 0; i < result.Result.Orders.size(); i++) {
							activity.selectedOrder = new Gerenzhongxin_dingdanzhongxinVM(result.Result.Orders.get(i));
							activity.commentOrders.add(activity.selectedOrder);
						}
						activity.orderAdapter = new OrderAdapter(activity);
						// A new adapter holding the whole accumulated list replaces the old one,
						// so earlier pages remain; commentOrders is not cleared here.
						activity.orderAdapter.addItems(activity.commentOrders, false);
						activity.listViews[2].setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							// The scroll to row 0 happens 200 ms later only when dataLoaded is
							// set, and OrderListTabTwoRetryScrollRunnable clears it afterwards.
							activity.handler.postDelayed(new OrderListTabTwoRetryScrollRunnable(this), 200);
						}
					} else {
						activity.thirdRefreshLayout.setHasMoreData(false);
					}
				} else {
					activity.thirdRefreshLayout.setHasMoreData(false);
				}
			}
		}
	}
}
