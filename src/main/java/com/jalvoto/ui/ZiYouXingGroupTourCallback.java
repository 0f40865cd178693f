package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the model under "ziyouxing_obj" before the completion check; only completed responses are
 * applied.
 */
class ZiYouXingGroupTourCallback implements TypedResultCallback<Gentuanyoutitle> {

    final ZiYouXingUI ui;

    ZiYouXingGroupTourCallback(ZiYouXingUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response, Gentuanyoutitle model) {
        ui.cache.put("ziyouxing_obj", model);

        if (response.isCompleted()) {
            ui.applyLineResult(model);
        }
    }
}
