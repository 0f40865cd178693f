/*
 * Handles the reply to an order-cancel request from the detail screen. It shows a success toast
 * only when the call completed and the reply's result is "0".
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class CancelOrderCallback3 implements TypedResultCallback<DingDanZhongXin_CancelSM> {
    CancelOrderCallback3(SiXiangDetialActivity activity) {
        this.activity = activity;
    }

    final SiXiangDetialActivity activity;

    @Override
    public void onResult(ServiceResponse response, DingDanZhongXin_CancelSM cancelModel) {
        // An incomplete call, an absent reply or a null result ends silently, and any result other
        // than "0" shows nothing either.
        if (!response.isCompleted() || (cancelModel == null) ||
                cancelModel.result == null) {
            return;
        }
        if ("0".equals(cancelModel.result)) {
            ToastUtils.showToast(activity, "取消订单成功");
        }
    }
}
