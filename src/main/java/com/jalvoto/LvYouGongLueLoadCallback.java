package com.jalvoto;

import com.jalvoto.servicemodel.lvyougonglveSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Each request captures its own type and page index, so the result is applied to the page that was
 * asked for.
 */
class LvYouGongLueLoadCallback implements TypedResultCallback<lvyougonglveSM> {

   final LvYouGongLueActivity activity;
   final int type;
   final int pageIndex;

LvYouGongLueLoadCallback(LvYouGongLueActivity activity, int pageIndex, int pageSize) {
  this.activity = activity;
  this.type = pageIndex;
  this.pageIndex = pageSize;
}
	@Override
	public void onResult(ServiceResponse response, lvyougonglveSM data) {
		// Type 1 results are cached before the completion check, so incomplete data is
		// cached too. Null data is neither cached nor applied.
		if (type == 1 && data != null) {
			activity.cache.put("lvyougonglve_liebiao", data);
		}
		if (response.isCompleted() && data != null && data.Result != null) {
			activity.onListLoaded(pageIndex, type, data);
		}
	}

}
