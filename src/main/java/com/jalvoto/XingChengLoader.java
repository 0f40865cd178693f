/*
 * Callback for the itinerary: a completed reply with Code "0" and at least one day is passed to
 * showDays. A null or empty result shows a no-more-data message, and other codes are ignored.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLuXingCheng_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 服务加载：行程信息
 */
class XingChengLoader implements TypedResultCallback<XianLuXingCheng_SM> {
	final GenTuanYou_XingChengXiangQingActivity activity;

	XingChengLoader(GenTuanYou_XingChengXiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, XianLuXingCheng_SM fromServer) {
		if (serviceResponse.isCompleted() && fromServer != null) {
			if (fromServer.Code.equals("0")) {
				if (fromServer.result != null && fromServer.result.size() > 0) {
					activity.showDays(fromServer.result);
				}else {
					UiHelper.showMessage("暂无更多数据");
				}
			}
		}
	}
}
