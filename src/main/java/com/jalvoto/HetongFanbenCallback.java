/*
 * Puts the Property text from a successful contract response into the activity's contractView.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.TongYong_DianHua_HeTongFanBen_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class HetongFanbenCallback implements TypedResultCallback<TongYong_DianHua_HeTongFanBen_SM> {

    final JiudianHetongfanbenActivity activity;

    HetongFanbenCallback(JiudianHetongfanbenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final TongYong_DianHua_HeTongFanBen_SM serviceValue) {
        // On a failed call, a null body, a Code other than "0" or a null Result, the view keeps
        // its current text.
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if (serviceValue.Result != null) {
                activity.contractView.setText(serviceValue.Result.Property);
            }
        }
    }
}
