/*
 * Click handler that resets review paging to page 1 and reloads with allCounts off, so
 * loadComments receives 1; the descending listener is its counterpart and passes -1.
 */
package com.jalvoto;

import android.view.View;

class ShangjiaOrderAscClickListener implements View.OnClickListener {
    final ShangjiaXiangqingActivity activity;

    ShangjiaOrderAscClickListener(ShangjiaXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.allCounts = false;
        this.activity.page = 1;
        this.activity.loadComments(this.activity.allCounts ? -1 : 1);
    }
}
