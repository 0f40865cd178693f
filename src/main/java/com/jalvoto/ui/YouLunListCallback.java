/*
 * Applies one page of cruise search results to YouLun_SouSuoUI: showCruises draws the page,
 * ui.totalCount keeps the server's Count, and load-more goes off once cruiseItems holds at least
 * that many. Each path that shows nothing stops the refresh spinner, and the not-found message
 * appears only on page 1, so an empty later page ends silently.
 */
package com.jalvoto.ui;

import com.jalvoto.state.GlobalState;
import com.jalvoto.servicemodel.YouLunLieBiao_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * Handles one page of the cruise search list; a response that did not complete only stops
 * refreshing and steps back the page a load-more advanced.
 */
class YouLunListCallback implements TypedResultCallback<YouLunLieBiao_SM> {

    final YouLun_SouSuoUI ui;

    YouLunListCallback(YouLun_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void onResult(ServiceResponse serviceResponse, YouLunLieBiao_SM model) {
        if (!serviceResponse.isCompleted()) {
            if (ui.pageIndex > 1) {
                ui.pageIndex--;
            }
            ui.listBox.stopRefreshing();
            return;
        }

        if (model != null) {
            // Only Code "0" counts as success; any other code goes to the not-found branch below.
            if (model.Code.equals("0")){
                if (model.result != null) {
                    // The server's total count is checked against cruiseItems below
                    // to decide whether more pages exist.
                    ui.totalCount = model.result.Count;

                    if (model.result.Cruises != null && model.result.Cruises.size() > 0) {
                        ui.showCruises(model.result.Cruises);

                        // Each pass overwrites GlobalState.cityName, so after the loop it holds
                        // the Date of the last cruise on this page.
                        for (int i = 0; i < model.result.Cruises.size(); i++){
                            GlobalState.cityName = model.result.Cruises.get(i).Date;
                        }
                    } else {
                        if (ui.pageIndex == 1) {
                            UiHelper.showMessage("抱歉，没有找到您想要的数据");
                        }

                        ui.listBox.stopRefreshing();
                    }
                } else {
                    if (ui.pageIndex == 1) {
                        UiHelper.showMessage("抱歉，没有找到您想要的数据");
                    }

                    ui.listBox.stopRefreshing();
                }

				// Runs for every Code "0" response, even an empty one; e.g. 10 items held with
				// totalCount 10 turns load-more off, 10 of 35 keeps it on. A null result leaves
				// totalCount at its earlier value.
				if (ui.cruiseItems != null &&
                        ui.cruiseItems.size() >= ui.totalCount) {
					ui.listBox.setHasMoreData(false);
				}else {
					ui.listBox.setHasMoreData(true);
				}
            } else {
                if (ui.pageIndex == 1) {
                    UiHelper.showMessage("抱歉，没有找到您想要的数据");
                }

                ui.listBox.stopRefreshing();
            }
        } else {
            if (ui.pageIndex == 1) {
                UiHelper.showMessage("抱歉，没有找到您想要的数据");
            }

            ui.listBox.stopRefreshing();
        }
    }
}
