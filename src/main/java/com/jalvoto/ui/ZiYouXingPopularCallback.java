package com.jalvoto.ui;

import com.jalvoto.servicemodel.Ziyouxing_remenSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Completed responses are cached under "ziyouxing_remen_obj" when they carry data; incomplete
 * responses are ignored without a message.
 */
class ZiYouXingPopularCallback implements TypedResultCallback<Ziyouxing_remenSM> {

    final ZiYouXingUI ui;

    ZiYouXingPopularCallback(ZiYouXingUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response, Ziyouxing_remenSM model) {
        if (response.isCompleted()) {
            if (model != null) {
                ui.cache.put("ziyouxing_remen_obj", model);
            }
            ui.applyHotResult(model);
        }
    }
}
