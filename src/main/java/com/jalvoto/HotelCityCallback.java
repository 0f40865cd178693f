/*
 * Resolves the hotel city id. Whatever the reply, it first calls loadStarRates. On a completed
 * reply with a result, it stores Result.City in cityId and starts the domestic or the foreign
 * hotel search, depending on isDomestic.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_ChengshiIdSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class HotelCityCallback implements TypedResultCallback<Jiudian_ChengshiIdSM> {
    final ZiYouXing_YuDingActivity activity;

    HotelCityCallback(ZiYouXing_YuDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Jiudian_ChengshiIdSM cityReturn) {
        // Called before the completion check, so star rates load even when the city lookup fails.
        activity.loadStarRates();

        if (serviceResponse.isCompleted()) { // 请求正确返回
            if (cityReturn != null) { // 数据是否为空
                if (cityReturn.Result != null) {
                    activity.cityId = cityReturn.Result.City;

                    if (activity.isDomestic) {
                        activity.searchDomesticHotels();
                    } else {
                        activity.searchForeignHotels();
                    }
                } else {
                    // A missing result or reply ends in checkEmptyResults, and no hotel search
                    // starts.
                    activity.checkEmptyResults();
                }
            } else {
                activity.checkEmptyResults();
            }
        }
    }
}
