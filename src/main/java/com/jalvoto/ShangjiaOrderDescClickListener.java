/*
 * Click handler that turns allCounts on, resets paging to page 1 and reloads, so loadComments
 * receives -1 rather than the 1 the ascending listener passes.
 */
package com.jalvoto;

import android.view.View;

class ShangjiaOrderDescClickListener implements View.OnClickListener {
    final ShangjiaXiangqingActivity activity;

    ShangjiaOrderDescClickListener(ShangjiaXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.allCounts = true;
        this.activity.page = 1;
        this.activity.loadComments(this.activity.allCounts ? -1 : 1);
    }
}
