/*
 * Handles the reply to an add-favorite request from the visa detail screen; a completed reply
 * whose code is "0" switches the favorite button to the collected icon and shows a success toast.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Qianzhengshoucang_addSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class AddCollectionCallback implements TypedResultCallback<Qianzhengshoucang_addSM>{
	final QianzhengDetailActivity activity;
	AddCollectionCallback(QianzhengDetailActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, Qianzhengshoucang_addSM result) {
		// An incomplete reply, a null result or any other code leaves the icon unchanged and shows
		// nothing.
		if(response.isCompleted()&&result!=null&&result.code.equals("0")){
			
			activity.favoriteButton.setImageResource(R.drawable.icon_collected);
			UiHelper.showToast("添加收藏成功");
			
     		}
		
	}
	
}
