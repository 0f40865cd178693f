/*
 * Applies the add-to-favourites reply to the detail screen's collect checkbox and shows a message.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_addSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 收藏添加
 */
class CollectAddCallback implements TypedResultCallback<XianLu_shoucang_addSM> {

	final JingdianDetailActivity activity;
	CollectAddCallback(JingdianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, XianLu_shoucang_addSM response) {

		if (state.isCompleted()) {
			if (response != null && response.result != null) {
				// Results "1" and "2" both leave the box checked. Any other non-null result
				// changes nothing. A null response or result unchecks it, and an incomplete call
				// does nothing.
				if (response.result.equals("1")) {//1是收藏成功
					UiHelper.showMessage("收藏成功");
					activity.collectCheckBox.setChecked(true);
				} else if (response.result.equals("2")) {//2是已收藏
					UiHelper.showMessage("已收藏");
					activity.collectCheckBox.setChecked(true);
				}

			} else {
				UiHelper.showMessage("收藏失败");
				activity.collectCheckBox.setChecked(false);
			}

		}
	}
}
