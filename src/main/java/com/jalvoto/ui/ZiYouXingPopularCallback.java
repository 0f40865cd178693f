package com.jalvoto.ui;

import com.jalvoto.servicemodel.Ziyouxing_remenSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the model under "ziyouxing_remen_obj" whatever the outcome; incomplete responses are
 * ignored without a message.
 */
class ZiYouXingPopularCallback implements TypedResultCallback<Ziyouxing_remenSM> {

    final ZiYouXingUI ui;

    ZiYouXingPopularCallback(ZiYouXingUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response, Ziyouxing_remenSM model) {
        ui.cache.put("ziyouxing_remen_obj", model);

        if (response.isCompleted()) {
            ui.applyHotResult(model);
        }
    }
}
