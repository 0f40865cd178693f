/*
 * Appends the international hotels of a reply to the activity and decides whether the list view
 * may load another page. Nothing changes unless the reply completed with a non-null Result and
 * HotelList.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_GuojiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class GlobalHotelListCallback implements TypedResultCallback<Jiudianliebiao_GuojiSM> {


    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;


    GlobalHotelListCallback(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, Jiudianliebiao_GuojiSM result) {

        if (response.isCompleted() && result != null &&
                result.Result != null && result.Result.HotelList != null) {
            if (result.Result.HotelList.GlobalHotelInfo != null) {
                // Hotels are added before the page check, so a short last page is still shown.
                // Fewer than pageSize entries, for example 7 of 20, turns further loading off.
                activity.addInternationalHotels(result.Result.HotelList.GlobalHotelInfo);

                // 酒店列表没有到最后一页，则上拉可加载更多
                if (result.Result.HotelList.GlobalHotelInfo.size() < activity.pageSize) {
                    activity.hotelListView.setHasMoreData(false);
                } else {
                    activity.hotelListView.setHasMoreData(true);
                }
            } else {
                activity.hotelListView.setHasMoreData(false);
            }
        }

    }
}
