/*
 * Opens the custom-trip detail screen for a tapped row of the order list, passing the row's id as
 * an extra.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class LieBiaoItemClickListener implements AdapterView.OnItemClickListener {
    LieBiaoItemClickListener(SiXiang_LieBiaoActivity activity) {
        this.activity = activity;
    }

    final SiXiang_LieBiaoActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        Intent intent = new Intent(activity, SiXiangDetialActivity.class);
        // The position indexes activity.orderList directly. ListLoadCallback fills that list with
        // string maps that carry an "id" key, so the list and the adapter rows must stay in the
        // same order.
        Map<?, ?> orderInfo = (Map<?, ?>) activity.orderList.get(position);
        String orderId = (String) orderInfo.get("id");
        intent.putExtra("id", orderId);
        activity.startActivity(intent);
    }
}
