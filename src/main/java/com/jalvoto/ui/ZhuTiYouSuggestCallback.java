package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the suggestion model only when complete; only completed responses reach
 * handleSugResult, and failures stay silent.
 */
class ZhuTiYouSuggestCallback implements TypedResultCallback<Gentuanyoutitle> {

    final ZhuTiYouUI ui;

    ZhuTiYouSuggestCallback(ZhuTiYouUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, Gentuanyoutitle model) {
        if (serviceResponse.isCompleted()) {
            if (model != null) {
                ui.cacheUtils.put("zhutiyou_sug_sousuoqian", model);
            }
            ui.handleSugResult(model);
        }
    }
}
