/*
 * Handles a domestic hotel list reply. A completed reply with a hotel list hands that list to the
 * activity and tells the refresh layout whether another page may exist. A completed reply that
 * lacks the reply, its result or the list falls back to checkEmptyResults, and an incomplete reply
 * does nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_guoneiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class DomesticHotelListCallback2 implements TypedResultCallback<Jiudianliebiao_guoneiSM> {
    final ZiYouXing_YuDingActivity activity;

    DomesticHotelListCallback2(ZiYouXing_YuDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Jiudianliebiao_guoneiSM hotelSM) {
        if (serviceResponse.isCompleted()) { // 请求正确返回
            if (hotelSM != null) { // 数据是否为空
                if (hotelSM.Result != null) {
                    if (hotelSM.Result.Hotels != null) {
                        // A page shorter than pageSize marks the last page: with pageSize 20, a
                        // page of 12 hotels turns further loading off, while 20 keeps it on.
                        if (hotelSM.Result.Hotels.size() < activity.pageSize) {
                            activity.refreshLayout.setHasMoreData(false);
                        } else {
                            activity.refreshLayout.setHasMoreData(true);
                        }

                        activity.setDomesticHotels(hotelSM.Result.Hotels);
                    } else {
                        activity.checkEmptyResults();
                    }
                } else {
                    activity.checkEmptyResults();
                }
            } else {
                activity.checkEmptyResults();
            }
        }
    }
}
