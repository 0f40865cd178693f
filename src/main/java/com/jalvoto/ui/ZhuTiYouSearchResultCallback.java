/*
 * Appends one page of line-search results to ui.searchResults and redraws the whole accumulated
 * list through showLines. ui.totalCount takes the server's Count, and load-more stays on until
 * ui.items reaches it. An incomplete response undoes the page advance (not below page 1) and stops
 * refreshing, so the same page can be asked for again.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

class ZhuTiYouSearchResultCallback implements TypedResultCallback<XianLu_SouSuo_SM> {

    final ZhuTiYou_SouSuoUI ui;

    ZhuTiYouSearchResultCallback(ZhuTiYou_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, XianLu_SouSuo_SM model) {
        if (!serviceResponse.isCompleted()) {
            if (ui.pageIndex > 1) {
                ui.pageIndex--;
            }
            ui.listBox.stopRefreshing();
            return;
        }

        if (model != null) {
            if (model.result != null) {
                ui.totalCount = model.result.Count;

                if (model.result.Lines != null && model.result.Lines.size() > 0) {
                    for (int i = 0; i < model.result.Lines.size(); i++) {
                        ui.searchResults.add(model.result.Lines.get(i));
                    }

                    ui.showLines(ui.searchResults);
                } else {
                    ui.listBox.stopRefreshing();
                    // On page 1 an empty result clears the previous search's rows and redraws the
                    // empty list before the no-match message; later empty pages only stop
                    // refreshing.
                    if (ui.pageIndex == 1) {
                        ui.searchResults.clear();
                        ui.showLines(ui.searchResults);
                        UiHelper.showMessage("未匹配到数据");
                    }
                }
            } else {
                ui.listBox.stopRefreshing();
                if (ui.pageIndex == 1) {
                    UiHelper.showMessage("未匹配到数据");
                }
            }

            // E.g. totalCount 45 with 40 items held keeps load-more on, and 45 held turns it off;
            // a null result leaves totalCount at its earlier value.
            if (ui.items != null && ui.items.size() >= ui.totalCount) {
                ui.listBox.setHasMoreData(false);
            } else {
                ui.listBox.setHasMoreData(true);
            }
        } else {
            // A null model leaves hasMoreData as it was.
            ui.listBox.stopRefreshing();
            if (ui.pageIndex == 1) {
                UiHelper.showMessage("未匹配到数据");
            }
        }
    }
}
