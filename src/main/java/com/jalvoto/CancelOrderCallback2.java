/*
 * Result callback that YoulunCancelOrderListener passes along with the order.cancel request. It
 * keeps that listener as its owner, and its onResult body is empty.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class CancelOrderCallback2 implements TypedResultCallback<DingDanZhongXin_CancelSM>
{
    final YoulunCancelOrderListener owner;
    
    CancelOrderCallback2(YoulunCancelOrderListener owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onResult(ServiceResponse response, DingDanZhongXin_CancelSM result)
    { }
}
