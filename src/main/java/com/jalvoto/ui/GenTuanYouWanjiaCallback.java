package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class GenTuanYouWanjiaCallback implements TypedResultCallback<Gentuanyoutitle>{
    final GenTuanYouUI genTuanYouUi;
    GenTuanYouWanjiaCallback(final GenTuanYouUI gtyi){
        genTuanYouUi=gtyi;
    }

    @Override
    public void onResult(ServiceResponse sr, Gentuanyoutitle data){
        // The response is cached before the status check, so an incomplete request still replaces
        // the entry stored under this key.
        genTuanYouUi.cache.put("gentuanyou_wanjiatuijian",data);
        if(sr.isCompleted()){
            genTuanYouUi.showRecommend(data);
        }
        else{
            UiHelper.showMessage("加载数据失败");
        }
    }

}
