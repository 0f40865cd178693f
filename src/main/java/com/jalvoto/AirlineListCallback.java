/*
 * Stores the airline list from a completed service response in the reservation activity's
 * airlineItems. The list is replaced only when the code is "0", a result exists and it holds at
 * least one item; in every other case the previous value stays.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jipiao_HangkongGongsiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class AirlineListCallback implements TypedResultCallback<Jipiao_HangkongGongsiSM> {
    final ZiYouXing_YuDingActivity activity;
    AirlineListCallback(ZiYouXing_YuDingActivity a){activity=a;}
	        @Override
	        public void onResult(ServiceResponse serviceResponse,
	        		Jipiao_HangkongGongsiSM hangkongGongsiSM) {
	            if (serviceResponse.isCompleted()) {
	                if (hangkongGongsiSM != null && hangkongGongsiSM.Code.equals("0"))
	                {
	                    if(hangkongGongsiSM.Result != null)
	                    {
	                        if(hangkongGongsiSM.Result.Items.size()>0){
								activity.airlineItems = hangkongGongsiSM.Result.Items;
	                        }
	                    }
	                }
	            }
	        }
		}
