/*
 * Shows a success toast when a comment request completes with data and a non-null Result; every
 * other outcome is silent and changes no state.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.LvYouGongLve_PingLunSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class LvYouGongLvePingLunCallback implements TypedResultCallback<LvYouGongLve_PingLunSM> {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLvePingLunCallback(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }

    @Override
		public void onResult(ServiceResponse response, LvYouGongLve_PingLunSM data) {
			if (response.isCompleted() && data != null) {
				if (data.Result != null) {
					ToastUtils.showToast(activity.getApplicationContext(), "评论成功！");
				}
			}
		}

}
