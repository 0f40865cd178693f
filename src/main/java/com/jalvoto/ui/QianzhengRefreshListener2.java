/*
 * Sets pageIndex to 1 on refresh or increments it on load-more, then reloads the owner's list for
 * that page.
 */
package com.jalvoto.ui;

import com.prilevex.controls.ListBoxRefreshListener;

class QianzhengRefreshListener2 implements  ListBoxRefreshListener{

    final Qianzheng_sousuoUI owner;

    QianzhengRefreshListener2(Qianzheng_sousuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void refreshData() {
        owner.pageIndex = 1;
        owner.loadList();
    }

    @Override
    public void requireMoreData() {
        owner.pageIndex += 1;
        owner.loadList();
    }
}
