/*
 * Handles a contact-save reply on the visa booking screen. A completed reply with code "0" shows a
 * toast, reloads the contacts through the activity, and clears the name and number fields.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class YudingSaveCallback implements TypedResultCallback<Changyonglianxiren_XiugaiSM>{
	final Qianzheng_yudingActivity activity;
	YudingSaveCallback(Qianzheng_yudingActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, Changyonglianxiren_XiugaiSM result) {
		if(response.isCompleted()&&result!=null&&result.code.equals("0")){
			UiHelper.showToast("保存成功");
			//添加乘客后重现加载
			activity.loadContacts();
			// The fields are cleared only on success, so a failed save keeps what the user typed.
			activity.passengerNameEdit.setText("");
			activity.passengerNumberEdit.setText("");
		}
		
	}
	
}
