/*
 * Callback for the destination block of the home screen. The reply is put into activity.cacheUtils
 * under "dianping_mudidi" before its status is checked. Only a completed, non-null reply reaches
 * bindMudidi; anything else shows a failure message.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DianpingkongjianxianlusousuoSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：目的地
 */
class ShouyeMudidiLoader implements TypedResultCallback<DianpingkongjianxianlusousuoSM> {
	final Dianping_ShouyeActivity activity;

	ShouyeMudidiLoader(Dianping_ShouyeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, DianpingkongjianxianlusousuoSM fromServer) {
		// 缓存数据
		activity.cacheUtils.put("dianping_mudidi", fromServer);

		// 绑定数据
		if (serviceResponse.isCompleted() && fromServer != null) {
			activity.bindMudidi(fromServer);
		} else {
			UiHelper.showMessage("加载数据失败");
		}
	}
}
