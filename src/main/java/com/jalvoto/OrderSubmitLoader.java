/*
 * Handles the reply to an order submission. After a completed, non-null reply, it may copy the new
 * order id and type into GlobalState. Then, if the reply has a result and activity.phoneValid is
 * true, it opens Jingdian_zhifujieguoActivity and finishes the current screen.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.GengtuanyoudingdantijiaoSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：订单提交
 */
class OrderSubmitLoader implements TypedResultCallback<GengtuanyoudingdantijiaoSM> {
	
	final GenTuanYou_DingDanQueRenActivity activity;

	OrderSubmitLoader(GenTuanYou_DingDanQueRenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(ServiceResponse serviceResponse, GengtuanyoudingdantijiaoSM fromServer) {
		if (serviceResponse.isCompleted() && fromServer != null) {
			
			// 全局赋值
			if (fromServer.Code.equals(0)) {
				GlobalState.keyword = fromServer.result.NewOrderId;
				GlobalState.pageIndex = fromServer.result.OrderTypeId;
			}
			
			// 转到支付结果页
			if (fromServer.result != null && activity.phoneValid) {
				// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the
				// target. Calling finish also drops this screen, so Back does not return to the
				// order form.
				Intent intent = new Intent(activity, Jingdian_zhifujieguoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.finish();
			}
			
		}
	}
	
}
