/*
 * Applies one page of theme group-tour results to ZhuTiYou_SouSuoUI. It decides whether more pages
 * exist from the page size alone, not from a total count: a page shorter than ui.pageSize ends
 * load-more. An incomplete response rolls pageIndex back (never below 1) and stops refreshing; a
 * null model does nothing.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

class ZhuTiYouGroupTourCallback implements TypedResultCallback<Gentuanyoutitle> {

    final ZhuTiYou_SouSuoUI ui;

    ZhuTiYouGroupTourCallback(ZhuTiYou_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, Gentuanyoutitle themeModel) {
        if (!serviceResponse.isCompleted()) {
            if (ui.pageIndex > 1) {
                ui.pageIndex--;
            }
            ui.listBox.stopRefreshing();
            return;
        }

        if (themeModel != null) {
            if (themeModel.Code.equals("0")) {
                if (themeModel.Result != null && themeModel.Result.Items != null &&
                        themeModel.Result.Items.size() >= 1) {
                    // E.g. with pageSize 10, a page of 7 items is taken as the last one, while a
                    // full page of 10 keeps load-more on.
                    if (themeModel.Result.Items.size() < ui.pageSize) {
                        ui.listBox.setHasMoreData(false);
                    } else {
                        ui.listBox.setHasMoreData(true);
                    }

                    ui.showThemeItems(themeModel.Result.Items);
                } else {
                    // Every empty-page outcome turns load-more off; only page 1 with items already
                    // held also shows the no-match message.
                    if (ui.items == null || ui.items.size() <= 0) {
                        ui.listBox.setHasMoreData(false);
                    } else {
                        if (ui.pageIndex == 1) {
                            UiHelper.showMessage("未匹配到数据");
                            ui.listBox.setHasMoreData(false);
                        } else {
                            ui.listBox.setHasMoreData(false);
                        }
                    }
                }
            } else {
                // A code other than "0" shows the message on any page.
                UiHelper.showMessage("未匹配到数据");
                ui.listBox.setHasMoreData(false);
            }
        }
    }
}
