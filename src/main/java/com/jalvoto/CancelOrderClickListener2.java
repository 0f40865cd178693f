/*
 * Dialog button handler that closes the dialog and fills the cancel request with the stored user
 * id and the order id kept in GlobalState.titleHolder.name. It then sends the request as
 * order.cancel with a CancelOrderCallback.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;

// 取消订单请求
class CancelOrderClickListener2 implements android.content.DialogInterface.OnClickListener {

	final Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity activity;
	final DingDanZhongXin_CancelRSM cancelRsm;

	CancelOrderClickListener2(Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity activity,
			DingDanZhongXin_CancelRSM cancelRsm) {
		this.activity = activity;
		this.cancelRsm = cancelRsm;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		cancelRsm.UserId = AccountPreferences.getInstance(activity).getUserId();
		// The order id comes from the shared holder that the order list row listeners set, so it
		// is whatever row was tapped last.
		cancelRsm.OrderId = GlobalState.titleHolder.name;
		RequestApi.getInstance().send("order.cancel", cancelRsm,
				new CancelOrderCallback(this),
				DingDanZhongXin_CancelSM.class);
	}

	

}
