/*
 * Hands a completed recommended-line response to ZiYouXingUI.applyLineResult; incomplete responses
 * are dropped with no message and no cache write.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Only completed responses are applied, and cached under "ziyouxing_obj" when they carry data.
 */
class ZiYouXingGroupTourCallback implements TypedResultCallback<Gentuanyoutitle> {

    final ZiYouXingUI ui;

    ZiYouXingGroupTourCallback(ZiYouXingUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response, Gentuanyoutitle model) {
        if (response.isCompleted()) {
            if (model != null) {
                ui.cache.put("ziyouxing_obj", model);
            }
            // Reached with a null model too; only the cache write is skipped.
            ui.applyLineResult(model);
        }
    }
}
