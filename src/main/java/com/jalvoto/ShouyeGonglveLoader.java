/*
 * Callback for the travel-guide block of the home screen. The reply is first written to
 * activity.cacheUtils under "dianping_gonglve", before any status check. A completed, non-null
 * reply is then bound to the screen; otherwise a load-failure message is shown.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.lvyougonglveSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载回调：旅游攻略
 */
class ShouyeGonglveLoader implements TypedResultCallback<lvyougonglveSM> {
	final Dianping_ShouyeActivity activity;

	ShouyeGonglveLoader(Dianping_ShouyeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, lvyougonglveSM fromServer) {
		// 缓存数据
		activity.cacheUtils.put("dianping_gonglve", fromServer);

		// 绑定数据
		if (serviceResponse.isCompleted() && fromServer != null) {
			activity.bindGonglve(fromServer);
		} else {
			UiHelper.showMessage("加载数据失败");
		}
	}
}
