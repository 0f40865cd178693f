/*
 * Stores the star-rating list from the service in the reservation activity, but only when the code
 * is "0" and the list is non-empty.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XingJiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class StarListCallback implements TypedResultCallback<XingJiSM> {
    final ZiYouXing_YuDingActivity activity;
    StarListCallback(ZiYouXing_YuDingActivity a){activity=a;}
	        @Override
	        public void onResult(ServiceResponse serviceResponse,
	        		XingJiSM starRateSM) {
				// loadZones runs first and on every response, including failed or incomplete ones,
				// so zones load whatever the outcome of this response.
				activity.loadZones();
	            if (serviceResponse.isCompleted()) {
	                if (starRateSM != null && starRateSM.Code.equals("0"))
	                {
	                    if(starRateSM.Result.size()>0)
	                    {
							activity.starRateItems = starRateSM.Result;
	                    }
	                }
	            }
	        }
		}
