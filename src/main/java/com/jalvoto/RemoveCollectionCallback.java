/*
 * Handles the reply to removing a favorite from the visa detail screen. A completed reply with
 * code "0" restores the uncollected icon and shows a toast.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class RemoveCollectionCallback implements TypedResultCallback<XianLu_shoucang_deleteSM> {
	final QianzhengDetailActivity activity;
	RemoveCollectionCallback(QianzhengDetailActivity acty){
		activity = acty;
	}
	@Override
	public void onResult(ServiceResponse response,XianLu_shoucang_deleteSM result) {
		// Any other reply leaves the icon unchanged and shows no message.
		if(response.isCompleted()&&result!=null&&result.code.equals("0")){
			
			activity.favoriteButton.setImageResource(R.drawable.btn_shoucang_bg);
			UiHelper.showToast("删除收藏成功");
			
		}
		
	}
}
