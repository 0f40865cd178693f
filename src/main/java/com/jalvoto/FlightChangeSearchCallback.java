/*
 * Handles a flight search reply for the flight change screen. Hits go into the outbound or return
 * list, depending on which radio button is checked. activity.loadCarriers() is called before the
 * reply is examined, so it runs even when the search failed or did not complete.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FlightChangeSearchCallback implements
        TypedResultCallback<Jipiao_HangbanSousuoSM> {


    final ZiYouDingZhi_GengHuanJiPiao_Activity activity;


    FlightChangeSearchCallback(ZiYouDingZhi_GengHuanJiPiao_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(ServiceResponse response, Jipiao_HangbanSousuoSM result) {
        activity.loadCarriers();

        if (response.isCompleted() && result != null) {
            if (result.Result != null) {
                // A non-empty page keeps loading more enabled. An empty page or a missing Result
                // turns it off, and an incomplete reply leaves it unchanged.
                if (result.Result.AirItems.size() > 0) {
                    activity.pullToRefreshLayout.setHasMoreData(true);
                    
                    if(activity.outWardRadioButton.isChecked()){
                        activity.fillFlightList(result.Result.AirItems, activity.outbounds);
                    }else{
                        activity.fillFlightList(result.Result.AirItems, activity.returns);
                    }
                    
                } else {
                    activity.pullToRefreshLayout.setHasMoreData(false);
                }
            } else {
                activity.pullToRefreshLayout.setHasMoreData(false);
            }
        }
    }
}
