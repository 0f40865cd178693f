/*
 * Feeds a completed filter response with code "0" into ui.buildOptions as the "LinePart" option
 * set, passing the trimmed tabAirLine text; anything else is dropped without a message.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.YouLun_ShaiXuanTiaoJian_hangxian_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class YouLunLinePartCallback implements TypedResultCallback<YouLun_ShaiXuanTiaoJian_hangxian_SM> {

    final YouLun_SouSuoUI ui;

    YouLunLinePartCallback(YouLun_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response,
                         YouLun_ShaiXuanTiaoJian_hangxian_SM sm_global) {
        if (response.isCompleted()) {
            YouLun_ShaiXuanTiaoJian_hangxian_SM sm = sm_global;

            // "0".equals tolerates a null code, which just fails the check.
            if ("0".equals(sm.code)) {
                if (sm.Result != null && sm.Result.size() > 0) {
                    ui.buildOptions(ui.tabAirLine.getText().toString().trim(),
                                    sm.Result, "LinePart");
                }
            }
        }
    }
}
