package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_addSM;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;
import com.prilevex.facade.i;
import com.prilevex.service.d;
import com.prilevex.service.v;

class CollectionAddCallback implements d<XianLu_shoucang_addSM> {
    final ZiYouXingDetailActivity activity;
    CollectionAddCallback(ZiYouXingDetailActivity a){activity=a;}

	    @Override
	    public void a(v serviceResponse, XianLu_shoucang_addSM addSM) {
		    if(serviceResponse.a() && addSM != null){
		      if(addSM.result != null){
		    	  // Logs the whole response as JSON whenever result is non-null.
		    	  LogUtil.error("", ""+BeanJson.toJson(addSM));
		      }
		      // Result "1" means added and "2" means already saved; any other value shows no
		      // message.
		      if("1".equals(addSM.result)){
		    	  i.a("收藏成功");
		      }else if("2".equals(addSM.result)){
		    	  i.a("您已经收藏过改产品");
		      }
		    }
	    }

}
