/*
 * Handles an international hotel list reply: when the GlobalHotelInfo list is present it goes to
 * setForeignHotels and more pages stay enabled, and when only that list is missing, further
 * loading is turned off.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_GuojiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class GlobalHotelListCallback2 implements TypedResultCallback<Jiudianliebiao_GuojiSM> {
    final ZiYouXing_YuDingActivity activity;

    GlobalHotelListCallback2(ZiYouXing_YuDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Jiudianliebiao_GuojiSM hotelSM) {
        if (serviceResponse.isCompleted() && hotelSM != null) {
            // A missing reply, result or HotelList changes nothing: no empty check runs and the
            // refresh layout keeps its previous state.
            if (hotelSM.Result != null) {
                if (hotelSM.Result.HotelList != null) {
                    if (hotelSM.Result.HotelList.GlobalHotelInfo != null) {
                        activity.setForeignHotels(hotelSM.Result.HotelList.GlobalHotelInfo);
                        // More data stays enabled whenever any list arrives, however short it is.
                        activity.refreshLayout.setHasMoreData(true);
                    } else {
                        activity.refreshLayout.setHasMoreData(false);
                    }
                }
            }
        }
    }
}
