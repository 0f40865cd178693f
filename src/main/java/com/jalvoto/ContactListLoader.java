/*
 * Callback for the contact list: a completed reply with Code "0" and at least one entry is handed
 * to the activity to fill the passenger rows.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：常用联系人列表
 */
class ContactListLoader implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {
	final GenTuanYou_DingDanQueRenActivity activity;

	ContactListLoader(GenTuanYou_DingDanQueRenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, Changyonglianxiren_LiebiaoSM fromServer) {
		// 绑定联系人列表
		if (serviceResponse.isCompleted() && fromServer != null) {
			// An empty result list leaves the rows already on screen as they are.
			if (fromServer.Code.equals("0") && fromServer.Result.size() > 0) {
				// 填充乘机人
				activity.fillPassengers(fromServer.Result);
			}
		}
	}

}
