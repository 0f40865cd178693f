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
	public void onResult(ServiceResponse paramServiceResponse,
			DianpingmudidifabiaopinglunSM paramT) {

		if (paramServiceResponse.isCompleted() && paramT != null) {
			if (paramT.Result != null) {
				boolean success = paramT.Result.SUCCESS;
				if (paramT.Result.SUCCESS != true) {
					UiHelper.showMessage("发表评论失败！");

				} else if (paramT.Result.SUCCESS == true) {
					UiHelper.showMessage("发表评论成功！");

				}
			}
		}

	}

}
