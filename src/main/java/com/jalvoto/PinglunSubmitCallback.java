/*
 * Handles the response to a guide rating post. A true result shows a success message paired with
 * PinglunFinishRunnable, which finishes the rating screen. A false result shows a failure message.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DianpingguanjiafabiaopinglunSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

class PinglunSubmitCallback implements TypedResultCallback<DianpingguanjiafabiaopinglunSM>{
	final PinglunSubmitClickListener listener;
	
	  PinglunSubmitCallback(PinglunSubmitClickListener l) {
	     listener = l;
	  }
	@Override
	public void onResult(ServiceResponse response,final DianpingguanjiafabiaopinglunSM model) {
		 // An incomplete response or a null model is passed over with no message.
		 if (response.isCompleted() && model != null) {
		 	LogUtil.info("data.result", "guanjia"+model.result);
		 	if(model.result) {

		 			UiHelper.showMessage("评价成功", new PinglunFinishRunnable(this));
		 	}else if(!model.result){
				 UiHelper.showMessage("评论失败");
		 	}
		  }
	}

}
