/*
 * Callback for the merchant block of the home screen. The reply is stored in activity.cacheUtils
 * under "dianping_shangjia" ahead of the status check, whatever it holds. A completed, non-null
 * reply is bound with bindShangjia.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Dianpingkongjian_Shouye_LvyoushangjiaSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：旅游商家
 */
class ShouyeShangjiaLoader implements TypedResultCallback<Dianpingkongjian_Shouye_LvyoushangjiaSM> {
	final Dianping_ShouyeActivity activity;

	ShouyeShangjiaLoader(Dianping_ShouyeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, Dianpingkongjian_Shouye_LvyoushangjiaSM fromServer) {
		// 缓存数据
		activity.cacheUtils.put("dianping_shangjia", fromServer);

		// 绑定数据
		if (serviceResponse.isCompleted() && fromServer != null) {
			activity.bindShangjia(fromServer);
		} else {
			// Shown when the call did not complete or returned no body.
			UiHelper.showMessage("加载数据失败");
		}
	}
}
