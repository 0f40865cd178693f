/*
 * Handles the reply to a flight-order submission. Code "0" shows a success toast and opens the
 * order-success screen with where set to jipiao; any other code shows an error toast.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.Jipiao_DingdanSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class OrderSubmitCallback2 implements TypedResultCallback<Jipiao_DingdanSM> {
    final TianxieJipiaoDingdanActivity activity;

    OrderSubmitCallback2(TianxieJipiaoDingdanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jipiao_DingdanSM orderResult) {
        // An incomplete call returns without any message.
        if (!response.isCompleted()) {
            return;
        }
        if ("0".equals(orderResult.Code)) {
            ToastUtils.showToast(activity, "订单提交成功！");
            Intent intent = new Intent(activity, DingdanChengGongActivity.class);
            intent.putExtra("where", "jipiao");
            // With CLEAR_TOP, a success screen already in the task has the activities above it
            // closed, and this form finishes itself as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, "提交订单出错");
        }
    }
}
