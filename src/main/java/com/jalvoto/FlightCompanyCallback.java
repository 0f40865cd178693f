/*
 * Stores the airline list from a carrier reply on the activity.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jipiao_HangkongGongsiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FlightCompanyCallback implements TypedResultCallback<Jipiao_HangkongGongsiSM> {


    final ZiYouDingZhi_GengHuanJiPiao_Activity activity;


    FlightCompanyCallback(ZiYouDingZhi_GengHuanJiPiao_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, Jipiao_HangkongGongsiSM result) {

        // 获取航空公司信息
        if (response.isCompleted() && result != null &&
                result.Result != null && result.Result.Items.size() > 0) {
            // carriers is replaced only when the reply completed with a non-empty Items list;
            // otherwise the earlier list stays.
            activity.carriers = result.Result.Items;
        }

    }
}
