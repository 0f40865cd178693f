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
        // The response is cached only when the request completed with data, so a failed refresh
        // keeps the entry stored under this key.
        if(sr.isCompleted()){
            if(data!=null){
                genTuanYouUi.cache.put("gentuanyou_wanjiatuijian",data);
            }
            genTuanYouUi.showRecommend(data);
        }
        else{
            UiHelper.showMessage("加载数据失败");
        }
    }

}
