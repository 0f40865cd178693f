/*
 * Result callback that FlightCancelClickListener passes with its order.cancel request. It is typed
 * to DingDanZhongXin_CancelSM and keeps a reference to the listener that created it.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class FlightCancelCallback implements TypedResultCallback<DingDanZhongXin_CancelSM> {

    FlightCancelCallback(final FlightCancelClickListener parent) {
        this.parent = parent;
    }

    final FlightCancelClickListener parent;

    @Override
    public void onResult(final ServiceResponse resp, final DingDanZhongXin_CancelSM data) {

    }
}
