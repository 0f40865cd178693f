/*
 * Callback for the travel-butler block of the home screen. The reply goes to activity.cacheUtils
 * under "dianping_guanjia" before its status is checked, so failed replies are passed to the cache
 * too. A completed, non-null reply is bound with bindGuanjia.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Dianpingkongjian_LvyouguanjiaListSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：旅游管家
 */
class ShouyeGuanjiaLoader implements TypedResultCallback<Dianpingkongjian_LvyouguanjiaListSM> {
	final Dianping_ShouyeActivity activity;

	ShouyeGuanjiaLoader(Dianping_ShouyeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, Dianpingkongjian_LvyouguanjiaListSM fromServer) {
		// 缓存数据
		activity.cacheUtils.put("dianping_guanjia", fromServer);

		// 绑定数据
		if (serviceResponse.isCompleted() && fromServer != null) {
			activity.bindGuanjia(fromServer);
		} else {
			// Reached on an incomplete call or a null body.
			UiHelper.showMessage("加载数据失败");
		}
	}
}
