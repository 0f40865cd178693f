/*
 * Resets the page to 1 and widens trip days to "1-1000" and price to "1-100000" on refresh, or
 * only advances the page on load-more, then reruns the owner's keyword search.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class DangdicantuanRefreshListener implements ListBoxRefreshListener{

    final DangdicantuanUI owner;

    DangdicantuanRefreshListener(DangdicantuanUI owner) {
        this.owner = owner;
    }

    @Override
    public void refreshData() {
        owner.pageIndex = 1;
        owner.tripDays = "1-1000";
        owner.priceRange = "1-100000";
        owner.search("", owner.keyword);
    }

    @Override
    public void requireMoreData() {
        owner.pageIndex += 1;
        owner.search("", owner.keyword);
    }
}
