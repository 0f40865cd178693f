/*
 * Handles the outbound flight search result for the reservation screen. When a completed response
 * carries a result with a non-null AirItems list, that list becomes outboundFlights and the return
 * flight search starts; an empty but non-null list also takes this path. A null response, null
 * result or null list calls checkEmptyResults instead, and an incomplete response does nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class FlightItemsCallback implements TypedResultCallback<Jipiao_HangbanSousuoSM> {
    final ZiYouXing_YuDingActivity activity;
    FlightItemsCallback(ZiYouXing_YuDingActivity a){activity=a;}
	        @Override
	        public void onResult(ServiceResponse serviceResponse,
	                             Jipiao_HangbanSousuoSM airLinetripSouSuoSM) {
	            if (serviceResponse.isCompleted()) {
	                if (airLinetripSouSuoSM != null)
	                {
	                    if(airLinetripSouSuoSM.Result != null)
	                    {
	                        if(airLinetripSouSuoSM.Result.AirItems == null){
								activity.checkEmptyResults();
	                        }
	                        else
							{
								activity.outboundFlights = airLinetripSouSuoSM.Result.AirItems;
								activity.searchReturnFlights();
							}
	                    } else{
	                    	activity.checkEmptyResults();
	                    }
	                }else{
	                	activity.checkEmptyResults();
	                }
	            }
	        }
	    }
