/*
 * Receives one page of line-search results for DangdicantuanUI, appends its lines to ui.lines and
 * redraws the whole list, then sets load-more by comparing ui.items against the server's total. A
 * response that did not complete undoes the page step taken by load-more, so the next attempt asks
 * for the same page again.
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class DangdicantuanSearchCallback implements TypedResultCallback<XianLu_SouSuo_SM> {

    final DangdicantuanUI ui;

    DangdicantuanSearchCallback(DangdicantuanUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse response, XianLu_SouSuo_SM model) {
        if (!response.isCompleted()) {
            // Page 1 is the floor, so a failed first load leaves pageIndex at 1 rather than 0.
            if (ui.pageIndex > 1) {
                ui.pageIndex--;
            }
            ui.listBox.stopRefreshing();
            return;
        }

        if (model != null) {
            if (model.result != null) {
                ui.resultCount = model.result.Count;

                if (model.result.Lines != null && model.result.Lines.size() > 0) {
                    for (int i = 0; i < model.result.Lines.size(); i++) {
                        ui.lines.add(model.result.Lines.get(i));
                    }

                    ui.showLines(ui.lines);
                } else {
                    ui.showEmptyState();
                }
            } else {
                ui.showEmptyState();
            }

            // Reached whether or not lines arrived; e.g. 20 items held against a Count of 20 turns
            // load-more off, and 15 of 20 keeps it on.
            if (ui.items != null && ui.items.size() >= ui.resultCount) {
                ui.listBox.setHasMoreData(false);
            } else {
                ui.listBox.setHasMoreData(true);
            }
        } else {
            ui.showEmptyState();
        }
    }
}
