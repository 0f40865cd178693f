/*
 * Applies the remove-from-favourites reply to the collect checkbox of JingdianDetailActivity.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 收藏删除
 */
class CollectDeleteCallback implements TypedResultCallback<XianLu_shoucang_deleteSM> {

	final JingdianDetailActivity activity;
	CollectDeleteCallback(JingdianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, XianLu_shoucang_deleteSM response) {

		if (state.isCompleted()) {
			if (response != null){
				// result is a boolean: true unchecks the box. False, or a null response, keeps it
				// checked and reports failure; an incomplete call leaves it alone.
				if (response.result){
					UiHelper.showMessage("取消收藏成功");
					activity.collectCheckBox.setChecked(false);
				}else {
					UiHelper.showMessage("取消收藏失败");
					activity.collectCheckBox.setChecked(true);
				}
			} else {
				UiHelper.showMessage("取消收藏失败");
				activity.collectCheckBox.setChecked(true);
			}

		}
	}
}
