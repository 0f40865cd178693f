/*
 * Receives the result of a nearby-place search for BDNearlyLocActivity. On success it stores the
 * found location, may show its name in tipText, replaces activity.poiList with the returned places
 * and calls showPois. On failure it only shows a toast.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.location.BaiduMapUtilByRacer;
import com.jalvoto.location.LocationBean;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

// 周边热点搜索回调
class LocationSearchCallback implements BaiduMapUtilByRacer.GeoCodePoiListener {
    private final BDNearlyLocActivity activity;
    private final boolean updateLocText;

    LocationSearchCallback(BDNearlyLocActivity activity, boolean updateLocText) {
        this.activity = activity;
        this.updateLocText = updateLocText;
    }

    @Override
    public void onGetFailed() {
        Toast.makeText(BDNearlyLocActivity.appContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetSucceed(LocationBean location,
                             List<PoiInfo> poiList) {
        activity.selectedLocation = location.clone();

        // updateLocText is fixed at construction, so one instance either always or never updates
        // tipText.
        if (updateLocText) {
            activity.tipText.setText(location.getLocName());
        }

        if (activity.poiList == null)
            activity.poiList = new ArrayList<>();

        // 清空poi列表
        activity.poiList.clear();

        if (poiList != null) {
            // 将poi列表刷新
            activity.poiList.addAll(poiList);
        } else {
            // A null place list leaves poiList empty after the clear, and showPois is still called
            // with that empty list.
            Toast.makeText(BDNearlyLocActivity.appContext, "该周还没有热点", Toast.LENGTH_SHORT).show();
        }
        // 显示
        activity.showPois(activity.poiList, -1);
    }
}
