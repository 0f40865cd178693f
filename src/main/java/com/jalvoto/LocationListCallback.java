package com.jalvoto;

import com.jalvoto.servicemodel.WeiZhiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class LocationListCallback implements TypedResultCallback<WeiZhiSM> {


    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;


    LocationListCallback(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }


    /**
     * Previous zoneList are kept unless the reply completed with Code "0" and at least one
     * zone.
     */
    @Override
    public void onResult(ServiceResponse response, WeiZhiSM result) {

        if (response.isCompleted() && result != null &&
                result.Code.equals("0") && result.Result.size() > 0) {
            activity.zoneList = result.Result;
        }

    }
}
