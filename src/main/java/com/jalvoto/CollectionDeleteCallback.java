package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.prilevex.facade.i;
import com.prilevex.service.d;
import com.prilevex.service.v;

class CollectionDeleteCallback implements d<XianLu_shoucang_deleteSM> {
    final ZiYouXingDetailActivity activity;
    CollectionDeleteCallback(ZiYouXingDetailActivity a){activity=a;}


	    @Override
	    public void a(v serviceResponse, XianLu_shoucang_deleteSM deleteSM) {
		    // A failed request leaves the favourite box as it is.
		    if(serviceResponse.a() && deleteSM != null){
		      if(deleteSM.result){
		    	  i.a("取消收藏成功");
		      }else{
		    	  i.a("取消收藏失败");
		    	  // Re-checks the favourite box after a failed delete so it shows the item as
		    	  // still saved.
		    	  activity. favoriteCheck.setChecked(true);
		      }
		    }
	    }

}
