/*
 * Result handler that fills the third order list, listViews[2], from the activity's commentOrders.
 * On a completed reply with Code "0" and at least one order, it appends each order as a view model
 * and tells thirdRefreshLayout more data may follow. A null Result or an empty Orders list tells
 * it there is none, and a null result or another Code changes nothing.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class OrderListTabTwoAltLoadHandler implements TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabTwoAltLoadHandler(Gerenzhongxin_DingdanzhongxinActivity activity) {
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
						// A new adapter over the whole accumulated commentOrders replaces the old
						// one, so earlier pages stay visible; nothing here clears the list.
						activity.orderAdapter.addItems(activity.commentOrders, false);
						activity.listViews[2].setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							// Only when dataLoaded is set is the list scrolled to row 0, 200 ms
							// later; the runnable clears the flag, so load-more pages keep their
							// position.
							activity.handler.postDelayed(new OrderListTabTwoAltScrollRunnable(this), 200);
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
