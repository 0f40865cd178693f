/*
 * Result handler for the second order list, listViews[1], backed by unpaidOrders. A completed
 * reply with Code "0" and a non-empty Orders list appends one view model per order and enables
 * more-data on secondRefreshLayout. A null Result or an empty list disables it, while a null
 * result or another Code leaves everything unchanged.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class OrderListTabOneRetryHandler implements TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	Gerenzhongxin_DingdanzhongxinActivity activity;

	public OrderListTabOneRetryHandler(Gerenzhongxin_DingdanzhongxinActivity activity) {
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
							// selectedOrder is overwritten on each pass, so it ends as the last
							// order of this page.
							activity.unpaidOrders.add(activity.selectedOrder);
						}
						activity.orderAdapter = new OrderAdapter(activity);
						// Rebuilding the adapter over all of unpaidOrders keeps earlier pages in
						// the list, since the list is never cleared here.
						activity.orderAdapter.addItems(activity.unpaidOrders, false);
						activity.listViews[1].setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							// The list scrolls to its first row 200 ms later only if dataLoaded is
							// set; OrderListTabOneRetryScrollRunnable then clears it.
							activity.handler.postDelayed(new OrderListTabOneRetryScrollRunnable(this), 200);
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
