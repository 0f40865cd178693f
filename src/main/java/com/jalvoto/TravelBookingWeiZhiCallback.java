/*
 * Stores the location list in the activity's zoneItems when a completed reply has code "0" and a
 * non-empty result.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.WeiZhiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class TravelBookingWeiZhiCallback implements TypedResultCallback<WeiZhiSM> {
    final ZiYouXing_YuDingActivity activity;

    TravelBookingWeiZhiCallback(ZiYouXing_YuDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, WeiZhiSM weiZhiSM) {
        // requestAirlines is called first, on every reply, so the airline request goes out whether
        // or not locations arrived.
        activity.requestAirlines();

        if (serviceResponse.isCompleted() && (weiZhiSM != null)) {
            if (!weiZhiSM.Code.equals("0")) {
                return;
            }

            // An empty result keeps any zoneItems already stored.
            if (weiZhiSM.Result.size() > 0) {
                activity.zoneItems = weiZhiSM.Result;
            }
        }
    }
}
