/*
 * Handles POI search results for the nearby-location screen. A failure shows a short toast, and a
 * success refills the shared static location list and asks the activity to display it.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.location.BaiduMapUtilByRacer;
import com.jalvoto.location.LocationBean;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

class NearlyPoiSearchListener implements BaiduMapUtilByRacer.PoiSearchListener
{
    final BDNearlyLocActivity activity;
    
    NearlyPoiSearchListener(BDNearlyLocActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onGetFailed()
    {
        Toast.makeText(BDNearlyLocActivity.appContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetSucceed(List<LocationBean> locations, PoiResult poiResult)
    {
        // Results are dropped when the search box is blank; for example, "  " trims to length 0.
        if(activity.searchInput.getText().toString().trim().length() > 0)
        {
            // The static list is created lazily, then cleared and refilled so results from earlier
            // searches do not pile up.
            if(BDNearlyLocActivity.locations == null)
                BDNearlyLocActivity.locations = new ArrayList<LocationBean>();
            
            BDNearlyLocActivity.locations.clear();
            BDNearlyLocActivity.locations.addAll(locations);
            activity.showSearchResults();
        }
    }
}
