/*
 * Stores a hotel price reply on the activity. The wait box is hidden before any check, so it
 * closes even when the reply failed. priceList is replaced only when Code is "0" and Result is
 * non-empty.
 */
package com.jalvoto;

import com.prilevex.facade.UiHelper;
import com.jalvoto.servicemodel.JiaGeSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class HotelPriceCallback implements TypedResultCallback<JiaGeSM> {


    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;


    HotelPriceCallback(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, JiaGeSM result) {
        UiHelper.hideWaitBox();

        if (response.isCompleted() && result != null &&
                result.Code.equals("0") && result.Result.size() > 0) {
            activity.priceList = result.Result;
        }

    }
}
