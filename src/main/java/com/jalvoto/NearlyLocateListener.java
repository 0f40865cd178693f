/*
 * Reacts to location results for the nearby-location map. A failure shows a toast; a success
 * records the location, draws a single marker and starts a reverse geocode of the point.
 */
package com.jalvoto;

import com.jalvoto.location.BaiduMapUtilByRacer;
import com.jalvoto.location.LocationBean;
import com.jalvoto.tools.ToastUtils;
import com.baidu.mapapi.model.LatLng;

class NearlyLocateListener implements BaiduMapUtilByRacer.LocateListener
{
    final BDNearlyLocActivity activity;
    
    NearlyLocateListener(BDNearlyLocActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onLocateFiled()
    {
        ToastUtils.showToast(BDNearlyLocActivity.appContext, "定位失败");
    }

    @Override
    public void onLocateSucceed(LocationBean location)
    {
        activity.selectedLocation = location;
        
        // An existing marker is removed on its own; only when there is none is the whole map
        // cleared. This keeps at most one location marker at a time.
        if(activity.marker != null)
            activity.marker.remove();
        else if(activity.baiduMap != null)
            activity.baiduMap.clear();
        
        // Marker creation is skipped when baiduMap is null, but reverse geocoding below still
        // runs.
        if(activity.baiduMap != null)
            activity.marker = BaiduMapUtilByRacer.showMarkerByResource(location.getLatitude(), location.getLongitude(), R.drawable.mapcore, activity.baiduMap, 0, true);
        
        LatLng latLng = new LatLng(location.latitude, location.longitude);
        activity.reverseGeocode(latLng, true);
    }

    @Override
    public void onLocating()
    {
        
    }
}
