/*
 * Stores the return flight items from a completed flight search reply in the activity's
 * returnFlights, then calls loadLocations. A completed reply that lacks the reply, its result or
 * the AirItems list calls checkEmptyResults instead, and an incomplete reply does nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class FlightSearchCallback2 implements TypedResultCallback<Jipiao_HangbanSousuoSM> {
    final ZiYouXing_YuDingActivity activity;

    FlightSearchCallback2(ZiYouXing_YuDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Jipiao_HangbanSousuoSM flightReturn) {
        if (serviceResponse.isCompleted()) { // 请求正确返回
            if (flightReturn != null) { // 数据是否为空
                if (flightReturn.Result != null) {
                    if (flightReturn.Result.AirItems == null) {
                        activity.checkEmptyResults();
                    } else {
                        activity.returnFlights = flightReturn.Result.AirItems;
                        // loadLocations runs only after returnFlights is assigned and never on the
                        // empty path.
                        activity.loadLocations();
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
