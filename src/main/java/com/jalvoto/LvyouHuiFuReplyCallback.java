package com.jalvoto;

import com.jalvoto.servicemodel.YouJihuifuSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 评论反馈
class LvyouHuiFuReplyCallback implements TypedResultCallback<YouJihuifuSM> {
  final LvyougonglveHuiFuActivity activity;

  LvyouHuiFuReplyCallback(LvyougonglveHuiFuActivity a) {
    activity = a;
  }

	/**
	 * On success the list is reloaded from page 1, which clears it first; failures are ignored
	 * without a message.
	 */
	@Override
	public void onResult(ServiceResponse response, YouJihuifuSM data) {
		if (response.isCompleted() && data != null && data.Result != null) {
			activity.pageIndex = 1;
			activity.loadComments(activity.autoId, activity.sortField,
					activity.sortOrder, activity.pageIndex, activity.pageSize,
					activity.firstPageSize);
			ToastUtils.showToast(activity,"回复成功" );
		}
	}
	
	
}
