/*
 * Pages ZiYouXing_SouSuoui's list: refreshData goes back to page 1 and resets both price bounds,
 * requireMoreData advances one page, and both reload according to searchMode.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class ZiYouXingRefreshListener implements ListBoxRefreshListener {

    final ZiYouXing_SouSuoui ui;

    ZiYouXingRefreshListener(ZiYouXing_SouSuoui ui) { this.ui = ui; }

    @Override
    public void refreshData() {
        ui.pageIndex = 1;
        // Both bounds go to -1 before every fresh search, so earlier price choices do not carry
        // into it.
        ui.minPrice = -1;
        ui.maxPrice = -1;

        // Mode 1 reloads the recommendation for recommendType and recommendFrom; any other mode
        // searches combos by keyWord.
        if (ui.searchMode == 1) {
            ui.loadRecommend(ui.recommendType, ui.recommendFrom);
        } else {
            ui.searchCombos(ui.keyWord);
        }
    }

    @Override
    public void requireMoreData() {
        ui.pageIndex++;

        if (ui.searchMode == 1) {
            ui.loadRecommend(ui.recommendType, ui.recommendFrom);
        } else {
            ui.searchCombos(ui.keyWord);
        }
    }
}
