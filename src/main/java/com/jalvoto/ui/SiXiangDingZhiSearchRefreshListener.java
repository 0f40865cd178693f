/*
 * On refresh, returns to page 1 and sets tripDays to "1-1000" and priceRange to "1-100000" before
 * searching. On load-more, only the page advances, so the current filters and area path stay.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class SiXiangDingZhiSearchRefreshListener implements ListBoxRefreshListener {

    final SiXiangDingZhi_SouSuoUI owner;

    SiXiangDingZhiSearchRefreshListener(SiXiangDingZhi_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void refreshData() {
        owner.pageIndex = 1;
        owner.tripDays = "1-1000";
        owner.priceRange = "1-100000";
        owner.search(owner.keyWord, owner.areaPath);
    }

    @Override
    public void requireMoreData() {
        owner.pageIndex += 1;
        owner.search(owner.keyWord,owner.areaPath);
    }
}
