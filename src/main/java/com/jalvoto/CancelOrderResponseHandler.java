/*
 * Reply callback for the "order.cancel" request sent by CancelOrderClickListener; onResult has an
 * empty body, so neither the reply status nor the parsed result is acted on.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class CancelOrderResponseHandler implements TypedResultCallback<DingDanZhongXin_CancelSM> {

	private CancelOrderClickListener listener;

	public CancelOrderResponseHandler(CancelOrderClickListener listener) {
		this.listener = listener;
	}

	public void onResult(ServiceResponse response, DingDanZhongXin_CancelSM result) {
	}
}
