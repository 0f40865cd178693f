/*
 * Applies one page of free-travel combo results to ZiYouXing_SouSuoui through bindComboResults and
 * sets load-more from the server's Count against the items held. An incomplete response steps
 * pageIndex back (not below 1) and stops refreshing; a null model or null Result stops refreshing
 * and shows the no-more-data message.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.ZiYouXing_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

class ZiYouXingSearchCallback implements TypedResultCallback<ZiYouXing_SM> {

    final ZiYouXing_SouSuoui ui;

    ZiYouXingSearchCallback(ZiYouXing_SouSuoui ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, ZiYouXing_SM model) {
        if (!serviceResponse.isCompleted()) {
            if (ui.pageIndex > 1) {
                ui.pageIndex--;
            }
            ui.listBox.stopRefreshing();
            return;
        }

        if (model != null) {
            if (model.Result != null) {
                // Count stays local and is not stored on the UI, so only this response's total
                // drives the check below.
                int count = model.Result.Count;

                if(model.Result.Combos != null && model.Result.Combos.Items != null) {
                    ui.bindComboResults(model.Result.Combos.Items);
                } else {
                    // Missing combos still reach the count check, so load-more can stay on.
                    ui.listBox.stopRefreshing();
                }

                // Uses the items held once this page is bound, e.g. 20 held of 25 keeps load-more
                // on.
                if (ui.items != null && ui.items.size() >= count) {
                    ui.listBox.setHasMoreData(false);
                } else {
                    ui.listBox.setHasMoreData(true);
                }
            } else {
                ui.listBox.stopRefreshing();
                UiHelper.showMessage("没有你想要获取的数据了");
            }
        } else {
            ui.listBox.stopRefreshing();
            UiHelper.showMessage("没有你想要获取的数据了");
        }
    }
}
