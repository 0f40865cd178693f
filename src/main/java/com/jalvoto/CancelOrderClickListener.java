/*
 * Confirm handler for the order-cancel dialog: it closes the dialog, fills the cancel request it
 * was given with the user id from AccountPreferences and the order id in
 * GlobalState.titleHolder.name, and sends it as "order.cancel" with the reply going to a
 * CancelOrderResponseHandler.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;

class CancelOrderClickListener implements DialogInterface.OnClickListener {

	private Gerenzhongxin_BaoxiandingdanxiangqingActivity activity;

	private DingDanZhongXin_CancelRSM cancelRequest;

	public CancelOrderClickListener(Gerenzhongxin_BaoxiandingdanxiangqingActivity activity, DingDanZhongXin_CancelRSM cancelRequest) {
		this.activity = activity;
		this.cancelRequest = cancelRequest;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The ids are read at click time rather than at construction, so the values current when
		// the user confirms are sent; Reason goes out as the request already holds it.
		cancelRequest.UserId = AccountPreferences.getInstance(activity).getUserId();
		cancelRequest.OrderId = GlobalState.titleHolder.name;
		RequestApi.getInstance().send("order.cancel", cancelRequest, new CancelOrderResponseHandler(this), DingDanZhongXin_CancelSM.class);
	}
}
