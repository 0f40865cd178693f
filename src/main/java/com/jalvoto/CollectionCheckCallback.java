/*
 * Sets the detail screen's collect checkbox from the favourites lookup reply.
 */
package com.jalvoto;

import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 收藏查询回调
 */
class CollectionCheckCallback implements TypedResultCallback<CheckcollectionRM> {

	final JingdianDetailActivity activity;
	CollectionCheckCallback(JingdianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, CheckcollectionRM response) {

		if (state.isCompleted() ) {
			// A null response or an incomplete call leaves the checkbox as it was. Otherwise every
			// reply sets it one way or the other, and literal-first equals treats a null Code or
			// Result as not matching.
			if( response != null){
				// Code 为 "1" 或 Result 为 "已收藏" 时视为已收藏
				if("1".equals(response.Code) || "已收藏".equals(response.Result)){
					activity.collectCheckBox.setChecked(true);
				}else{
					activity.collectCheckBox.setChecked(false);
				}
			}
		}
	}
}
