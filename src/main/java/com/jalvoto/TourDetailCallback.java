/*
 * Passes the group detail response to the detail screen: when a completed response has a result, a
 * non-empty flight list goes to showFlights and a non-empty hotel list goes to showHotels. Each
 * list is checked separately, so one can be shown while the other is missing, and an empty list
 * leaves its section untouched.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_SM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class TourDetailCallback implements TypedResultCallback<ZiYouXing_TuanQiXiangQing_SM> {
    final ZiYouXingDetailActivity activity;
    TourDetailCallback(ZiYouXingDetailActivity a){activity=a;}
	                    @Override
	                    public void onResult(ServiceResponse resp, ZiYouXing_TuanQiXiangQing_SM result) {
	    					if (resp.isCompleted()) {
		                         if (result != null&&result.result!=null)
		                        {	
		                        	 if(result.result.flights!=null&&result.result.flights.size()>0){
		                        		 activity. showFlights(result.result.flights);
		                        	 }
		                        	 if(result.result.hotels!=null&&result.result.hotels.size()>0)
		                        	 {
		                        		 activity. showHotels(result.result.hotels);
		                        	 }
		                         }
	    					}
	                    }
}
