/*
 * Opens ChanPinDetailActivity for the tapped product row, passing that line's id as extra "id".
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.listmodel.LineItem;

class WanyouItemClickListener implements AdapterView.OnItemClickListener {
    final WanyouhaopingActivity activity;

    WanyouItemClickListener(WanyouhaopingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.productAdapter != null) {
            // Position is shifted down by one and clamped at zero. Position 3 reads item 2, and
            // both 0 and 1 read item 0.
            int offset = position - 1;
            int idx = offset >= 0 ? offset : 0;
            // A tap before the adapter exists, or past the end of items, opens nothing.
            if (activity.items != null && idx < activity.items.size()) {
                Intent intent = new Intent(activity, ChanPinDetailActivity.class);
                intent.putExtra("id", ((LineItem) activity.productAdapter.getItem(idx)).id);
                activity.startActivity(intent);
            }
        }
    }
}
