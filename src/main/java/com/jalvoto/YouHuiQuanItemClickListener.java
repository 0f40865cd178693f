/*
 * Returns the tapped coupon to the calling screen. It reads the map at the tapped position and
 * puts its auid and MarketPrice, as strings, in an Intent under AutoId and MarketPrice. It then
 * sets result code 1002 and closes the list.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

class YouHuiQuanItemClickListener implements AdapterView.OnItemClickListener {
    final YouHuiQuanActivity activity;
    final ArrayList items;

    YouHuiQuanItemClickListener(YouHuiQuanActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position is used directly as the index, so items must line up one-to-one with the
        // rows. A missing auid or MarketPrice key makes toString throw.
        Map<String, Object> map = (Map<String, Object>) items.get(position);
        Intent intent = new Intent();
        intent.putExtra("AutoId", map.get("auid").toString());
        intent.putExtra("MarketPrice", map.get("MarketPrice").toString());
        activity.setResult(1002, intent);
        //finish当前页面
        activity.finish();
    }
}
