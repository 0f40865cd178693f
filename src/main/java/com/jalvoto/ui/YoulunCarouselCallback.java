package com.jalvoto.ui;

import com.jalvoto.servicemodel.YouLunLieBiao_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * Stores the carousel model in the cache only when complete with Code "0"; only a completed
 * response reaches handleLunboResult, others show the failure message.
 */
class YoulunCarouselCallback implements TypedResultCallback<YouLunLieBiao_SM> {

    final YoulunUI ui;

    YoulunCarouselCallback(YoulunUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, YouLunLieBiao_SM model) {
        if (serviceResponse.isCompleted()) {
            if (model != null && "0".equals(model.Code)) {
                ui.cacheUtils.put("youlun_lunbo", model);
            }
            ui.handleLunboResult(model);
        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
