/*
 * Sets the detail screen's favourite checkbox from the collection-check response. The box is
 * checked when the code is "1" or the result equals the literal status string, and unchecked
 * otherwise. An incomplete or null response leaves it unchanged.
 */
package com.jalvoto;

import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class CheckCollectionCallback4 implements TypedResultCallback<CheckcollectionRM> {
    final ZiYouXingDetailActivity activity;
    CheckCollectionCallback4(ZiYouXingDetailActivity a){activity=a;}

		    @Override
		    public void onResult(ServiceResponse serviceResponse, CheckcollectionRM rm) {
		        if (serviceResponse.isCompleted() && rm != null) {
		        	if("1".equals(rm.Code)||"已收藏".equals(rm.Result)){
			     		activity. favoriteCheck.setChecked(true);
			     	}else{
			     		activity. favoriteCheck.setChecked(false);
			     	}
		        }
		    }
}
