package com.jalvoto;

import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.prilevex.service.d;
import com.prilevex.service.v;

class CheckCollectionCallback4 implements d<CheckcollectionRM> {
    final ZiYouXingDetailActivity activity;
    CheckCollectionCallback4(ZiYouXingDetailActivity a){activity=a;}

		    @Override
		    public void a(v serviceResponse, CheckcollectionRM rm) {
		        if (serviceResponse.a() && rm != null) {
		        	// Either Code "1" or the Result text counts as saved. Any other successful
		        	// reply unchecks the box, while a failed request leaves it unchanged.
		        	if("1".equals(rm.Code)||"已收藏".equals(rm.Result)){
			     		activity. favoriteCheck.setChecked(true);
			     	}else{
			     		activity. favoriteCheck.setChecked(false);
			     	}
		        }
		    }
}
