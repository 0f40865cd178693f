package com.jalvoto.ui;

import com.jalvoto.servicemodel.ZhuTiYou_ReMenZhuTi_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the model under "zhutiyou_sousuoqian" only when complete; incomplete responses are dropped
 * without any message.
 */
class ZhuTiYouHotSearchCallback implements TypedResultCallback<ZhuTiYou_ReMenZhuTi_SM> {

    final ZhuTiYouUI ui;

    ZhuTiYouHotSearchCallback(ZhuTiYouUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, ZhuTiYou_ReMenZhuTi_SM model) {
        if (serviceResponse.isCompleted()) {
            if (model != null) {
                ui.cacheUtils.put("zhutiyou_sousuoqian", model);
            }
            ui.handleThemeResult(model);
        }
    }
}
