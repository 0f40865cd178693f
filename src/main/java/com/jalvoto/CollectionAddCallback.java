/*
 * Reports the outcome of adding a product to the favourites. On a completed, non-null response it
 * logs the response as JSON when a result is present. It then shows one message for result "1" and
 * another for "2"; any other result shows nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_addSM;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class CollectionAddCallback implements TypedResultCallback<XianLu_shoucang_addSM> {
    final ZiYouXingDetailActivity activity;
    CollectionAddCallback(ZiYouXingDetailActivity a){activity=a;}

	    @Override
	    public void onResult(ServiceResponse serviceResponse, XianLu_shoucang_addSM addSM) {
		    if(serviceResponse.isCompleted() && addSM != null){
		      if(addSM.result != null){
		    	  LogUtil.error("", ""+BeanJson.toJson(addSM));
		      }
		      if("1".equals(addSM.result)){
		    	  UiHelper.showMessage("收藏成功");
		      }else if("2".equals(addSM.result)){
		    	  UiHelper.showMessage("您已经收藏过改产品");
		      }
		    }
	    }

}
