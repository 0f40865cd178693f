/*
 * Handles the reply to posting a merchant review. The result flag is logged; a true flag shows a
 * success message whose follow-up task closes the screen, and a false flag shows a failure
 * message.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DianpingshangjiafabiaopinglunSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class DianpingSubmitCallback implements TypedResultCallback<DianpingshangjiafabiaopinglunSM> {
	final ShangjiaDianpingActivity activity;
	DianpingSubmitCallback(ShangjiaDianpingActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, DianpingshangjiafabiaopinglunSM data) {
		// An incomplete reply or null data shows nothing.
		if (response.isCompleted() && data != null) {
			LogUtil.info("data.result", "shangjia"+data.result);
			if (data.result) {
				UiHelper.showMessage("评价成功", new DianpingFinishTask(this));
			} else {
				if(!data.result){
					UiHelper.showMessage("评价失败");
				}
			}
		}
	}
	
}
