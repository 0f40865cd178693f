/*
 * Reports the outcome of publishing a comment. Once the reply is completed and carries a Result,
 * it shows a success or failure message based on Result.SUCCESS; in any other case it shows
 * nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DianpingmudidifabiaopinglunSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class PublishCommentCallback implements TypedResultCallback<DianpingmudidifabiaopinglunSM> {
	final Dianping_PinglunActivity activity;

	PublishCommentCallback(Dianping_PinglunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response,
			DianpingmudidifabiaopinglunSM data) {

		if (response.isCompleted() && data != null) {
			if (data.Result != null) {
				boolean success = data.Result.SUCCESS;
				// The two branches cover both boolean values, so exactly one message appears for
				// each completed reply that has a Result.
				if (data.Result.SUCCESS != true) {
					UiHelper.showMessage("发表评论失败！");

				} else if (data.Result.SUCCESS == true) {
					UiHelper.showMessage("发表评论成功！");

				}
			}
		}

	}

}
