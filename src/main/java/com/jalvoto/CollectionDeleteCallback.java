/*
 * Reports the outcome of removing a product from the favourites on the detail screen, with a
 * success or failure message chosen by the boolean result.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class CollectionDeleteCallback implements TypedResultCallback<XianLu_shoucang_deleteSM> {
    final ZiYouXingDetailActivity activity;
    CollectionDeleteCallback(ZiYouXingDetailActivity a){activity=a;}


	    @Override
	    public void onResult(ServiceResponse serviceResponse, XianLu_shoucang_deleteSM deleteSM) {
		    if(serviceResponse.isCompleted() && deleteSM != null){
		      if(deleteSM.result){
		    	  UiHelper.showMessage("取消收藏成功");
		      }else{
		    	  UiHelper.showMessage("取消收藏失败");
		    	  // On failure the checkbox is checked again, so it still matches the favourite
		    	  // that was not removed.
		    	  activity. favoriteCheck.setChecked(true);
		      }
		    }
	    }

}
