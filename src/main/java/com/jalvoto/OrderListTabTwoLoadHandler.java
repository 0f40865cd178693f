/*
 * Result handler for the third order list, listViews[2], backed by commentOrders. A completed
 * reply with Code "0" and a non-empty Orders list appends one view model per order and enables
 * more-data on thirdRefreshLayout. A null Result or an empty list disables it, while a null result
 * or another Code leaves everything unchanged.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class OrderListTabTwoLoadHandler implements TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabTwoLoadHandler(Gerenzhongxin_DingdanzhongxinActivity activity) {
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
							// selectedOrder is overwritten on each pass, so it ends as the last
							// order of this page.
							activity.commentOrders.add(activity.selectedOrder);
						}
						activity.orderAdapter = new OrderAdapter(activity);
						// Rebuilding the adapter over all of commentOrders keeps earlier pages in
						// the list, since the list is never cleared here.
						activity.orderAdapter.addItems(activity.commentOrders, false);
						activity.listViews[2].setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							// The list scrolls to its first row 200 ms later only if dataLoaded is
							// set; OrderListTabTwoScrollRunnable then clears it.
							activity.handler.postDelayed(new OrderListTabTwoScrollRunnable(this), 200);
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
