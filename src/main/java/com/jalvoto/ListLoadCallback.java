/*
 * Merges one page of custom-trip orders into the list screen. Each reply item is flattened into a
 * string map and appended to activity.orderList, and page 1 first clears the list. The adapter is
 * created on the first page with a non-null result and is only notified afterwards.
 * PullRefreshListener2 sets the page number before calling loadOrders, and the refresh layout's
 * more-data flag follows whether the page had items.
 */
package com.jalvoto;

import com.jalvoto.adapter.RouteAdapter;
import com.jalvoto.servicemodel.SiXiangDingZhi_ResultSM;
import com.jalvoto.servicemodel.SiXiangDingdanSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ListLoadCallback implements TypedResultCallback<SiXiangDingdanSM> {
    ListLoadCallback(SiXiang_LieBiaoActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    final SiXiang_LieBiaoActivity activity;
    final int pageIndex;

    @Override
    public void onResult(ServiceResponse response, SiXiangDingdanSM siXiangLieBiaoModel) {
        if (!response.isCompleted() || siXiangLieBiaoModel == null) {
            return;
        }
        // A page with at least one item keeps load-more enabled. An empty or null page disables it
        // only when some orders are already shown.
        if (siXiangLieBiaoModel.Result != null && siXiangLieBiaoModel.Result.size() >= 1) {
            activity.refreshLayout.setHasMoreData(true);//为了确保在加载更多成功的时候显示加载更多，这样设值
        } else if (pageIndex >= 1 && activity.orderList.size() > 0) {
            activity.refreshLayout.setHasMoreData(false);
            // For example, an empty page 3 stops here and leaves the earlier rows shown, while an
            // empty page 1 goes on to clear the list.
            if (pageIndex > 1) {
                return;
            }
        }
        // Page 1 replaces whatever was shown, so a pull-to-refresh does not duplicate rows. The
        // adapter is notified straight away, so the view matches the emptied list even when the
        // reply has no items.
        if(activity.orderList!=null && pageIndex == 1){
           activity.orderList.clear();
           if (activity.adapter != null) {
               activity.adapter.notifyDataSetChanged();
           }
        }
        if (siXiangLieBiaoModel.Result != null) {
            ArrayList<SiXiangDingZhi_ResultSM> lists = siXiangLieBiaoModel.Result;
            for (int i = 0; i < lists.size(); i++) {
                SiXiangDingZhi_ResultSM siXiangDingZhiModel = lists.get(i);
                String AddDate = siXiangDingZhiModel.AddDate;
                float AvgPriceMax = siXiangDingZhiModel.AvgPriceMax;
                float AvgPriceMin = siXiangDingZhiModel.AvgPriceMin;
                String ContactMobilePhone =siXiangDingZhiModel.ContactMobilePhone;
                String ContactName = siXiangDingZhiModel.ContactName;
                String DestnPlace = siXiangDingZhiModel.DestnPlace;
                String id = siXiangDingZhiModel.id;
                String OriginType = siXiangDingZhiModel.OriginType;
                String StartDate = siXiangDingZhiModel.StartDate;
                String StartPlace = siXiangDingZhiModel.StartPlace;
                String Traffic = siXiangDingZhiModel.Traffic;
                String TrafficRemark = siXiangDingZhiModel.TrafficRemark;
                int TravelerAdult = siXiangDingZhiModel.TravelerAdult;
                int TravelerChild = siXiangDingZhiModel.TravelerChild;
                int TripDayMax = siXiangDingZhiModel.TripDayMax;
                Map<String, String> orderModel = new HashMap<>();
                orderModel.put("addDate", AddDate);
                // Numbers are stored in their string form, so a float price of 300 becomes
                // "300.0".
                orderModel.put("avgPriceMax", AvgPriceMax + "");
                orderModel.put("avgPriceMin", AvgPriceMin + "");
                orderModel.put("contactMobilePhone", ContactMobilePhone);
                orderModel.put("contactName", ContactName);
                orderModel.put("destnPlace", DestnPlace);
                orderModel.put("id", id);
                orderModel.put("originType", OriginType);
                orderModel.put("startDate", StartDate);
                orderModel.put("startPlace", StartPlace);
                orderModel.put("traffic", Traffic);
                orderModel.put("trafficRemark", TrafficRemark);
                orderModel.put("travelerAdult", "" + TravelerAdult);
                orderModel.put("travelerChild", "" + TravelerChild);
                orderModel.put("tripDayMax", TripDayMax + "");

                activity.orderList.add(orderModel);
            }
            // The adapter is built over the same orderList object, so later pages only need a
            // notify.
            if (activity.adapter == null) {
                activity.adapter = new RouteAdapter(activity.orderList, activity);
                activity.listView.setAdapter(activity.adapter);
            } else {
               activity.adapter.notifyDataSetChanged();
            }
        }

    }
}
