/*
 * Receives one page of the guide list. Page 1 is saved in the activity cache under
 * guanjian_liebiao. A completed response with data goes to showGuanjiaList, and anything else
 * shows a load error.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Dianpingkongjian_LvyouguanjiaListSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

class ShouyeListLoadCallback implements TypedResultCallback<Dianpingkongjian_LvyouguanjiaListSM> {
  final Lvyouguanjia_ShouyeActivity activity;

  ShouyeListLoadCallback(Lvyouguanjia_ShouyeActivity a) {
    activity = a;
  }

  @Override
  public void onResult(ServiceResponse response, Dianpingkongjian_LvyouguanjiaListSM data) {
	// Page 1 is cached only when the response completed with data.
	if(activity.pageIndex ==1 && response.isCompleted() && data != null){
		activity.cache.put("guanjian_liebiao", data);
	}

    if (response.isCompleted() && data != null) {
      activity.showGuanjiaList(data);
    }
    else {
      UiHelper.showMessage("加载数据失败");
      // After a failed load while rows are already shown, load-more is switched off, so the layout
      // stops offering further pages.
      if( activity.pageIndex>=1&& activity.guanjiaList.size()>0){
    	  activity.refreshLayout.setHasMoreData(false);
      }
    }
  }
}
