/*
 * Loads orders into the second tab with the same checks as the first-list loaders. Results go to
 * unpaidOrders, are shown in listViews[1] and are paged through secondRefreshLayout, with
 * ScrollToTopTaskD posted when dataLoaded is set.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_dingdanzhongxinVM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_requestSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 待支付订单加载回调函数
class TabOrdersLoadCallbackD implements
		TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	TabOrdersLoadCallbackD(Gerenzhongxin_DingdanzhongxinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Quanbudingdan_SM data) {
		// 满足条件激活回调函数
		if (response.isCompleted() && data != null) {
			if (data.Code.equals("0")) {
				if (data.Result != null) {
					// 能获取到订单list，加载订单列表
					if (data.Result.Orders != null
							&& data.Result.Orders.size() > 0) {
						// Only this layout's more-data flag changes; firstRefreshLayout is left as
						// it was.
						activity.secondRefreshLayout.setHasMoreData(true);
						// 将orders加入订单集合
						for (Gerenzhongxin_Quanbudingdan_requestSM o : data.Result.Orders) {
							activity.selectedOrder = new Gerenzhongxin_dingdanzhongxinVM(
									o);
							// Each call appends, so unpaidOrders grows page by page.
							activity.unpaidOrders.add(activity.selectedOrder);
						}
						// 构造订单列表
						activity.orderAdapter = new OrderAdapter(activity);

						// activity.orderAdapter now holds an adapter over unpaidOrders, so code
						// that uses that field afterwards sees this list rather than allOrders.
						activity.orderAdapter.addItems(activity.unpaidOrders,
								false);
						activity.listViews[1]
								.setAdapter(activity.orderAdapter);
						if (activity.dataLoaded) {
							activity.handler.postDelayed(
									new ScrollToTopTaskD(this), 200);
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
