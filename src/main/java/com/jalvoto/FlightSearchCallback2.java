package com.jalvoto;

import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.prilevex.service.d;
import com.prilevex.service.v;

class FlightSearchCallback2 implements d<Jipiao_HangbanSousuoSM> {
    final ZiYouXing_YuDingActivity activity;

    FlightSearchCallback2(ZiYouXing_YuDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v serviceResponse, Jipiao_HangbanSousuoSM flightReturn) {
        // A failed request changes nothing; a null response, Result or AirItems all fall back to
        // checkEmptyResults.
        if (serviceResponse.a()) { // 请求正确返回
            if (flightReturn != null) { // 数据是否为空
                if (flightReturn.Result != null) {
                    if (flightReturn.Result.AirItems == null) {
                        activity.checkEmptyResults();
                    } else {
                        // Locations load only after returnFlights holds the new list.
                        activity.returnFlights = flightReturn.Result.AirItems;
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
