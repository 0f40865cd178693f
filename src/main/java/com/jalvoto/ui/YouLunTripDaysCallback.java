/*
 * Converts a completed trip-days filter response into a list of option names and hands it to
 * ui.buildOptions under "Tripdays", together with the untrimmed tabBrand text. An incomplete
 * response, a null code or Result, or an empty Result builds nothing.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.YouLun_ShaiXuanTiaoJian_Result_SM;
import com.jalvoto.servicemodel.YouLun_ShaiXuanTiaoJian_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.List;

class YouLunTripDaysCallback implements TypedResultCallback<YouLun_ShaiXuanTiaoJian_SM> {

    final YouLun_SouSuoUI ui;

    YouLunTripDaysCallback(YouLun_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response,
                         YouLun_ShaiXuanTiaoJian_SM sm_global) {

        if (response.isCompleted()) {

            YouLun_ShaiXuanTiaoJian_SM sm = sm_global;

            if (sm.code != null && sm.Result != null) {

                if (sm.Result.size() > 0) {

                    List<String> options = new ArrayList<String>();

                    for (YouLun_ShaiXuanTiaoJian_Result_SM sm_item : sm.Result) {

                        // A null name becomes an empty string, so options keeps one entry per
                        // Result item, in the same order.
                        String name = sm_item.name == null ? "" : sm_item.name;
                        options.add(name);
                    }

                    ui.buildOptions(ui.tabBrand.getText().toString(),
                                    options, "Tripdays");
                }
            }
        }
    }
}
