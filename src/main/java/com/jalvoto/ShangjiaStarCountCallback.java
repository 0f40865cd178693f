/*
 * Fills the six review tabs with counts from the rating statistics response: index 0 gets the
 * total, and indices 1 to 5 get the five-star down to one-star counts.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.PingluntongjiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class ShangjiaStarCountCallback implements TypedResultCallback<PingluntongjiSM> {
    final ShangjiaXiangqingActivity activity;

    ShangjiaStarCountCallback(ShangjiaXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, PingluntongjiSM data) {
        // A null payload leaves the tab labels unchanged. A payload whose result is null writes
        // zero into all six tabs, giving labels such as 全部（0）.
        if (data != null) {
            this.activity.tabViews[0].setText("全部（" + (data.result == null ? 0 : data.result.AllStarCount) + "）");
            this.activity.tabViews[1].setText("5星（" + (data.result == null ? 0 : data.result.Star5) + "）");
            this.activity.tabViews[2].setText("4星（" + (data.result == null ? 0 : data.result.Star4) + "）");
            this.activity.tabViews[3].setText("3星（" + (data.result == null ? 0 : data.result.Star3) + "）");
            this.activity.tabViews[4].setText("2星（" + (data.result == null ? 0 : data.result.Star2) + "）");
            this.activity.tabViews[5].setText("1星（" + (data.result == null ? 0 : data.result.Star1) + "）");
        }
    }
}
