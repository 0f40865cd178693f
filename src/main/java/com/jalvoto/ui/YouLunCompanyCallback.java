/*
 * Turns a completed filter-options response into the "Company" option set on YouLun_SouSuoUI,
 * passing the trimmed tabDays text along with the results; incomplete responses are dropped
 * without a message.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.YouLun_ShaiXuanTiaoJian_hangxian_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class YouLunCompanyCallback implements TypedResultCallback<YouLun_ShaiXuanTiaoJian_hangxian_SM> {

    final YouLun_SouSuoUI ui;

    YouLunCompanyCallback(YouLun_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response,
                         YouLun_ShaiXuanTiaoJian_hangxian_SM sm_global) {
        if (response.isCompleted()) {
            YouLun_ShaiXuanTiaoJian_hangxian_SM sm = sm_global;

            // Any non-null code is accepted here, unlike the line-part callback, which needs "0";
            // an empty Result list builds nothing.
            if (sm.code != null && sm.Result != null) {
                if (sm.Result.size() > 0) {
                    ui.buildOptions(ui.tabDays.getText().toString().trim(),
                                    sm.Result, "Company");
                }
            }
        }
    }
}
