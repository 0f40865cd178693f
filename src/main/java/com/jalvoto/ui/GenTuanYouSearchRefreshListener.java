/*
 * Drives paging for the group-tour search list. A refresh goes back to page 1 and the default
 * filters, load-more moves to the next page, and both then re-send whichever request searchMode
 * selects.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class GenTuanYouSearchRefreshListener implements ListBoxRefreshListener {
    final GenTuanYou_SouSuoUI searchUi;
    GenTuanYouSearchRefreshListener(final GenTuanYou_SouSuoUI stui){
        searchUi=stui;
    }

    @Override
    public void refreshData() {
        searchUi.pageIndex = 1;
        // A refresh restores the default day and price ranges, which drops any filter applied
        // earlier; load-more keeps them, so later pages match the first.
        searchUi.tripDays = "1-1000";
        searchUi.priceRange = "1-100000";
        // Mode 1 reloads the recommendation list; any other mode repeats the search for the stored
        // keyword and category.
        if (searchUi.searchMode == 1) {
            searchUi.loadRecommend();
        } else {
            searchUi.search(searchUi.keyword, searchUi.category);
        }
    }

    @Override
    public void requireMoreData() {
        searchUi.pageIndex++;
        if (searchUi.searchMode == 1) {
            searchUi.loadRecommend();
        } else {
            searchUi.search(searchUi.keyword, searchUi.category);
        }
    }
}
