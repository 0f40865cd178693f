package com.jalvoto.ui;

import com.jalvoto.servicemodel.YouLun_TuiJianChengShiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * Completed responses are cached under "youlun_chengshi" when they carry Code "0" and go to
 * handleCitiesResult; others only show the failure message.
 */
class YoulunCityCallback implements TypedResultCallback<YouLun_TuiJianChengShiSM> {

    final YoulunUI ui;

    YoulunCityCallback(YoulunUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, YouLun_TuiJianChengShiSM model) {
        if (serviceResponse.isCompleted()) {
            if (model != null && "0".equals(model.Code)) {
                ui.cacheUtils.put("youlun_chengshi", model);
            }
            ui.handleCitiesResult(model);
        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
