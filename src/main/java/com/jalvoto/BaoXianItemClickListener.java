/*
 * Opens the insurer detail screen for a tapped row. The row's map from the activity's items list
 * supplies the insurer name and the numeric autoid, and both travel as intent extras to
 * BaoXianDetialActivity.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class BaoXianItemClickListener implements AdapterView.OnItemClickListener {

    final BaoXianActivity baoXianActivity;

    BaoXianItemClickListener(BaoXianActivity activity)
    {
        baoXianActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes items directly, so the adapter must show items in the same
        // order.
        Map map = baoXianActivity.items.get(position);
        String name = map.get("insurerName").toString();
        // Unboxing fails if autoid is absent or is not an Integer.
        int autoid = (Integer) map.get("autoid");

        Intent intent  = new Intent(baoXianActivity.getApplicationContext(),BaoXianDetialActivity.class);
        intent.putExtra("autoid",autoid);
        intent.putExtra("insurerName",name);
        baoXianActivity.startActivity(intent);
    }
}
