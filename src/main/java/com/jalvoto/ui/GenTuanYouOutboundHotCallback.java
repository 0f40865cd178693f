package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class GenTuanYouOutboundHotCallback implements TypedResultCallback<XianLu_SouSuo_SM>{
    final GenTuanYouUI genTuanYouUi;
    GenTuanYouOutboundHotCallback(final GenTuanYouUI gtyi){
        genTuanYouUi=gtyi;
    }

    @Override
    public void onResult(ServiceResponse sr, XianLu_SouSuo_SM data){
        // Cached before the status check, so an incomplete response still replaces the stored
        // entry; only completed ones reach the outbound section.
        genTuanYouUi.cache.put("gentuanyou_chujingremai",data);
        if(sr.isCompleted()){
            genTuanYouUi.showLines(genTuanYouUi.outboundItem, data);
        }
        else{
            UiHelper.showMessage("加载数据失败");
        }
    }

}
