/*
 * Receives the scenic-spot carousel response. A completed result is passed to updateBanner even
 * when null, and only non-null data is cached under "jingdian_lunbo". A failed request only shows
 * a load-failure message.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.JingdianlunboSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JingdianBannerCallback implements TypedResultCallback<JingdianlunboSM>{
    final JingdianUI jingdianUi;
    JingdianBannerCallback(final JingdianUI jingdianui){
        jingdianUi=jingdianui;
    }

    @Override
    public void onResult(ServiceResponse sr, JingdianlunboSM data){
        // The cache is created on first use, so a response that arrives before it exists still has
        // somewhere to be stored.
        if(jingdianUi.cache==null) {
            jingdianUi.initCache();
        }
        if(sr.isCompleted()){
            // Stored only when the request completed with data.
            if(data!=null){
                jingdianUi.cache.put("jingdian_lunbo",data);
            }
            jingdianUi.updateBanner(data);
        }
        else{
            UiHelper.showMessage("加载数据失败");
        }
    }
}
