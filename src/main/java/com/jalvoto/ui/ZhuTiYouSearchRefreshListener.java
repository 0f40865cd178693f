/*
 * Drives paging for ZhuTiYou_SouSuoUI's list: refreshData restarts at page 1 and resets the
 * trip-day and price ranges, requireMoreData advances one page, and both rerun the search that
 * searchMode selects.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class ZhuTiYouSearchRefreshListener implements ListBoxRefreshListener {

    final ZhuTiYou_SouSuoUI ui;

    ZhuTiYouSearchRefreshListener(ZhuTiYou_SouSuoUI ui) { this.ui = ui; }

    @Override
    public void refreshData() {
        ui.pageIndex = 1;
        // These wide "min-max" ranges replace any narrower range set earlier.
        ui.tripDays = "1-1000";
        ui.price = "1-100000";

        // searchMode 1 searches by theme; any other value searches lines by keyWord.
        if (ui.searchMode == 1) {
            ui.searchTheme();
        } else {
            ui.searchLines(ui.keyWord);
        }
    }

    @Override
    public void requireMoreData() {
        ui.pageIndex++;

        if (ui.searchMode == 1) {
            ui.searchTheme();
        } else {
            ui.searchLines(ui.keyWord);
        }
    }
}
