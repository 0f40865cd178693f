/*
 * Applies one page of recommended free-travel lines to ZiYouXing_SouSuoui through bindLineResults
 * and decides load-more from the page size. An incomplete response rolls pageIndex back (not below
 * 1); other failures only stop refreshing and leave hasMoreData as it was.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ZiYouXingListCallback implements TypedResultCallback<Gentuanyoutitle> {

    final ZiYouXing_SouSuoui ui;

    ZiYouXingListCallback(ZiYouXing_SouSuoui ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, Gentuanyoutitle model) {
        if (!serviceResponse.isCompleted()){
            if (ui.pageIndex > 1) {
                ui.pageIndex--;
            }
            ui.listBox.stopRefreshing();
            return;
        }

        if (model != null) {
            if (model.Code.equals("0")) {
                if (model.Result != null && model.Result.Items != null) {
                    // E.g. pageSize 10 and 4 items ends paging, while 10 items keeps it on; an
                    // empty list counts as short and still reaches bindLineResults.
                    if (model.Result.Items.size() < ui.pageSize) {
                        ui.listBox.setHasMoreData(false);
                    } else {
                        ui.listBox.setHasMoreData(true);
                    }

                    ui.bindLineResults(model.Result.Items);
                } else {
                    ui.listBox.stopRefreshing();
                }
            } else {
                ui.listBox.stopRefreshing();
            }
        } else {
            ui.listBox.stopRefreshing();
        }
    }
}
