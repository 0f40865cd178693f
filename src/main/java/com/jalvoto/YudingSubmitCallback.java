/*
 * Handles the visa booking reply. A non-null Result opens the order-success screen and finishes
 * the booking screen; a completed reply with a null body shows a retry message.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.QianzhengyudingSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class YudingSubmitCallback implements TypedResultCallback<QianzhengyudingSM>{
	final Qianzheng_yudingActivity activity;
	YudingSubmitCallback(Qianzheng_yudingActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, QianzhengyudingSM result) {
		if(response.isCompleted()){
			if(result!=null){
			// A non-null reply with a null Result shows nothing, and so does an incomplete reply.
			if(result.Result!=null)
			{
				Intent intent = new Intent(activity, DingdanChengGongActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
				// DingdanChengGongActivity in the task, if there is one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.finish();
			}				
			}else{
				UiHelper.showMessage("预定失败，请重新预订");
			}
		}
		
	}
	
}
