/*
 * Reports a feedback submission on a completed call with a body. Code "0" toasts success and
 * closes the screen. Any other Code toasts a failure and keeps the screen open for another try.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Shezhi_YijianfankuiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FeedbackSubmitCallback implements
		TypedResultCallback<Shezhi_YijianfankuiSM> {
	final YijianfankuiActivity activity;
	
	FeedbackSubmitCallback(YijianfankuiActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(ServiceResponse response, Shezhi_YijianfankuiSM result) {
		if (response.isCompleted() && result != null) {
			if ("0".equals(result.Code)) {
				ToastUtils.showToast(activity, "意见提交成功！");
				activity.finish();
			} else {
				ToastUtils.showToast(activity, "意见提交失败，请稍后尝试");
			}
		}
	}

}
