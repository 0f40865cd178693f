/*
 * Caches the hot-sale reply under "main_hot_obj" before its status is checked, even when the
 * request did not complete. It then shows the reply on the home fragment or reports a load
 * failure.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.ShouyetemaiSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ShouyeHotCallback implements TypedResultCallback<ShouyetemaiSM>{

	final ShouyeFragment fragment;
	
	ShouyeHotCallback(ShouyeFragment fragment){
		
		this.fragment = fragment;
		
	}
	
	@Override
	public void onResult(ServiceResponse response, ShouyetemaiSM result) {				
		
		fragment.cacheUtils.put("main_hot_obj", result);
		
		if(response.isCompleted())
			fragment.showHotSell(result);
		else
			UiHelper.showMessage("数据加载失败");
		
	}
}
