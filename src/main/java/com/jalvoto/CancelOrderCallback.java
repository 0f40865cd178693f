/*
 * Receives the typed result of the order.cancel request sent by CancelOrderClickListener2, and
 * keeps a reference to that listener.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 取消订单回调函数
class CancelOrderCallback implements TypedResultCallback<DingDanZhongXin_CancelSM> {

	final CancelOrderClickListener2 listener;

	CancelOrderCallback(CancelOrderClickListener2 cancelOrderClickListener2) {
		this.listener = cancelOrderClickListener2;
	}

	@Override
	public void onResult(ServiceResponse response, DingDanZhongXin_CancelSM data) {
	}

}
