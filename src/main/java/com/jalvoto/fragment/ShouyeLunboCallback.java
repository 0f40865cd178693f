/*
 * Caches the banner reply under "main_looper_obj" before its status is checked, even when the
 * request did not complete. It then shows the banner on the home fragment or reports a load
 * failure.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.ShouyelunboSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ShouyeLunboCallback implements TypedResultCallback<ShouyelunboSM>{

	final ShouyeFragment fragment;
	
	ShouyeLunboCallback(ShouyeFragment fragment){
		
		this.fragment = fragment;
		
	}
	
	@Override
	public void onResult(ServiceResponse response, ShouyelunboSM result) {				
		
		fragment.cacheUtils.put("main_looper_obj", result);
		
		if(response.isCompleted())
			fragment.showBanner(result);
		else
			UiHelper.showMessage("数据加载失败");
		
	}
}
