/*
 * Appends the hotels of a domestic hotel list reply to the activity and decides whether the list
 * view may load another page. Nothing changes unless the reply completed with a non-null Result.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_guoneiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class DomesticHotelListCallback implements TypedResultCallback<Jiudianliebiao_guoneiSM> {


    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;


    DomesticHotelListCallback(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, Jiudianliebiao_guoneiSM result) {

        if (response.isCompleted() && result != null &&
                result.Result != null) {
            if (result.Result.Hotels != null) {
                activity.addDomesticHotels(result.Result.Hotels);

                // 酒店列表没有到最后一页，则上拉可加载更多
                if (result.Result.Hotels.size() < activity.pageSize) {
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
