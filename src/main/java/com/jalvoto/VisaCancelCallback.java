/*
 * Result callback that VisaCancelClickListener passes with its order.cancel request. It is typed
 * to DingDanZhongXin_CancelSM and keeps a reference to the listener that created it.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class VisaCancelCallback implements TypedResultCallback<DingDanZhongXin_CancelSM> {

    VisaCancelCallback(final VisaCancelClickListener parent) {
        this.parent = parent;
    }

    final VisaCancelClickListener parent;

    @Override
    public void onResult(final ServiceResponse resp, final DingDanZhongXin_CancelSM data) {

    }

}
