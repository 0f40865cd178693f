/*
 * Handles the result of submitting an insurance order: when a model comes back, it closes this
 * screen and opens the order success screen with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.BaoXianTouBaoSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class BaoXianSubmitCallback implements TypedResultCallback<BaoXianTouBaoSM>
{
    final BeiBaoRenActivity activity;
    
    BaoXianSubmitCallback(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onResult(ServiceResponse response, BaoXianTouBaoSM object)
    {
        // A null model leaves the screen open and shows nothing.
        if (null != object)
        {
            this.activity.finish();
            
            Intent intent = new Intent(this.activity, DingdanChengGongActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
