/*
 * Handles a tap on a nearby-place row. It centers the map on the chosen place and shows its name.
 * It then returns that name to the caller under the "location" extra and closes the activity.
 */
package com.jalvoto;

import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.location.BaiduMapUtilByRacer;

class BDNearlyLocItemClickListener implements AdapterView.OnItemClickListener
{
    final BDNearlyLocActivity activity;
    
    BDNearlyLocItemClickListener(BDNearlyLocActivity activity)
    {
        this.activity = activity;
    }
    
    @SuppressWarnings("rawtypes")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        this.activity.g_IsMoveMap = false;
        
        BaiduMapUtilByRacer.moveToTarget(this.activity.poiList.get(position).location.latitude,
                this.activity.poiList.get(position).location.longitude, this.activity.baiduMap);
        this.activity.tipText.setText(this.activity.poiList.get(position).name);
        
        // The position must be a valid index into poiList. The name goes on the activity's own
        // launch intent, which becomes the result data.
        this.activity.setResult(BDNearlyLocActivity.RESULT_OK, this.activity.getIntent().putExtra("location",
                this.activity.poiList.get(position).name));
        this.activity.finish();
    }
}
