/*
 * Receives region replies for SousuoView. It caches the reply as "city_inland" for type 0 or
 * "city_foreign" for type 1 before checking the status. A completed reply is delivered with the
 * cache flag off, so a reply with an error code shows a failure message rather than starting a
 * refetch.
 */
package com.jalvoto.fragment;

import com.jalvoto.servicemodel.TongYongDiQuSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class SousuoCityCallback implements TypedResultCallback<TongYongDiQuSM>{

	final int cityType;
	final SousuoView view;
	
	SousuoCityCallback(SousuoView view, int cityType){
		this.view = view;
		this.cityType = cityType;
	}
	
	@Override
	public void onResult(ServiceResponse response, TongYongDiQuSM result) {				
		
		if(cityType == 0)
			view.cache.put("city_inland", result);
		else if(cityType == 1)
			view.cache.put("city_foreign", result);
		
		if(response.isCompleted())
			SousuoView.deliverCities(view, false, result);
		else
			UiHelper.showMessage("数据加载失败");
		
	}
}
