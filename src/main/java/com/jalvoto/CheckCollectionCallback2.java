/*
 * Reads the collection-check reply for the visa detail screen. A Code of "1" or a Result of "已收藏"
 * counts as collected; any other value counts as not collected. An incomplete reply or a null
 * result leaves the icon and isFavorite unchanged.
 */
package com.jalvoto;

import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Sets the favorite icon, and the flag the favorite button toggles, from the collection check.
 */
class CheckCollectionCallback2 implements TypedResultCallback<CheckcollectionRM>{
	final QianzhengDetailActivity activity;
	CheckCollectionCallback2(QianzhengDetailActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, CheckcollectionRM result) {
		if(response.isCompleted()&&result!=null ){

			// The string constants are placed first, so a null Code or Result simply fails the
			// match.
			if("1".equals(result.Code)||"已收藏".equals(result.Result	)){
				activity.favoriteButton.setImageResource(R.drawable.icon_collected);
				activity.isFavorite = true;
			}	else{
				activity.favoriteButton.setImageResource(R.drawable.btn_shoucang_bg);
				activity.isFavorite = false;
			}
				
		}
		
	}
	
}
