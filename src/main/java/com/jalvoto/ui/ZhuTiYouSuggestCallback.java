package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the suggestion model regardless of outcome; only completed responses reach
 * handleSugResult, and failures stay silent.
 */
class ZhuTiYouSuggestCallback implements TypedResultCallback<Gentuanyoutitle> {

    final ZhuTiYouUI ui;

    ZhuTiYouSuggestCallback(ZhuTiYouUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, Gentuanyoutitle model) {
        ui.cacheUtils.put("zhutiyou_sug_sousuoqian", model);

        if (serviceResponse.isCompleted()) {
            ui.handleSugResult(model);
        }
    }
}
