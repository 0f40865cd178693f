package com.jalvoto.ui;

import com.jalvoto.servicemodel.YouLunLieBiao_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * Caches the model under "youlun_liebiao" only when complete with Code "0"; incomplete responses
 * only show a failure message.
 */
class YoulunListLoadCallback implements TypedResultCallback<YouLunLieBiao_SM> {

    final YoulunUI ui;

    YoulunListLoadCallback(YoulunUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, YouLunLieBiao_SM model) {
        if (serviceResponse.isCompleted()) {
            if (model != null && "0".equals(model.Code)) {
                ui.cacheUtils.put("youlun_liebiao", model);
            }
            ui.handleListResult(model);
        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
