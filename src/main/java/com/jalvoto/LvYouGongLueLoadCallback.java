package com.jalvoto;

import com.jalvoto.servicemodel.lvyougonglveSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Each request captures its own page index and page size, so the result is applied to the page that
 * was asked for.
 */
class LvYouGongLueLoadCallback implements TypedResultCallback<lvyougonglveSM> {

   final LvYouGongLueActivity activity;
   final int pageIndex;
   final int pageSize;

LvYouGongLueLoadCallback(LvYouGongLueActivity activity, int pageIndex, int pageSize) {
  this.activity = activity;
  this.pageIndex = pageIndex;
  this.pageSize = pageSize;
}
	@Override
	public void onResult(ServiceResponse response, lvyougonglveSM data) {
		// First-page results are cached before the completion check, so incomplete data is
		// cached too. Null data is neither cached nor applied.
		if (pageIndex == 1 && data != null) {
			activity.cache.put("lvyougonglve_liebiao", data);
		}
		if (response.isCompleted() && data != null && data.Result != null) {
			activity.onListLoaded(pageSize, pageIndex, data);
		}
	}

}
