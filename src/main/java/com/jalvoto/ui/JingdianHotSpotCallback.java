/*
 * Receives the popular scenic area response, following the same steps as the banner callback. A
 * completed result goes to updateHotList and, when non-null, replaces the "jingdian_remen" cache
 * entry; a failure shows a message.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.Jingdian_remenjingquSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JingdianHotSpotCallback implements TypedResultCallback<Jingdian_remenjingquSM>{
    final JingdianUI jingdianUi;
    JingdianHotSpotCallback(final JingdianUI jingdianui){
        jingdianUi=jingdianui;
    }

    @Override
    public void onResult(ServiceResponse sr, Jingdian_remenjingquSM data) {
        // The cache is created here if it is missing, and this check runs even when the request
        // failed.
        if (jingdianUi.cache == null) {
            jingdianUi.initCache();
        }
        if (sr.isCompleted()) {
            // Stored only when the request completed with data, replacing the earlier hot list
            // entry.
            if (data != null) {
                jingdianUi.cache.put("jingdian_remen", data);
            }
            // A completed request with null data still reaches updateHotList.
            jingdianUi.updateHotList(data);
        }
        else {
            UiHelper.showMessage("加载数据失败");
        }
    }

}
