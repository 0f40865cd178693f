/*
 * Sets pageIndex to 1 on refresh or adds one on load-more, then searches again with the owner's
 * current keyWord.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class YouLunRefreshListener implements  ListBoxRefreshListener{

    final YouLun_SouSuoUI owner;

    YouLunRefreshListener(YouLun_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void refreshData() {
        owner.pageIndex = 1;
        owner.search(owner.keyWord);
    }

    @Override
    public void requireMoreData() {
        owner.pageIndex += 1;
        owner.search(owner.keyWord);
    }
}
