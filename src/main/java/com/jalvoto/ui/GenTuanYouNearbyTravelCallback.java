package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class GenTuanYouNearbyTravelCallback implements TypedResultCallback<XianLu_SouSuo_SM>{
    final GenTuanYouUI genTuanYouUi;
    GenTuanYouNearbyTravelCallback(final GenTuanYouUI gtyi){
        genTuanYouUi=gtyi;
    }

    @Override
    public void onResult(ServiceResponse sr, XianLu_SouSuo_SM data){
        // Cached only when the request completed with data, so a failed refresh keeps the stored
        // entry; only completed ones reach the surrounding-travel section.
        if(sr.isCompleted()){
            if(data!=null){
                genTuanYouUi.cache.put("gentuanyou_zhoubianlvyou",data);
            }
            genTuanYouUi.showLines(genTuanYouUi.surroundItem, data);
        }
        else{
            UiHelper.showMessage("加载数据失败");
        }
    }

}
