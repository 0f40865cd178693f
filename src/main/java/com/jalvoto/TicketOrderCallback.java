/*
 * Handles the reply to submitting a round-trip flight order on a completed call. A Code other than
 * "0" is shown as the toast text itself. Code "0" toasts success, opens DingdanChengGongActivity
 * with extra where=jipiao, and closes the order screen.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.Jipiao_DingdanSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class TicketOrderCallback implements TypedResultCallback<Jipiao_DingdanSM> {
    final TianxieJipiaoDingdanWangfanActivity activity;

    TicketOrderCallback(TianxieJipiaoDingdanWangfanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jipiao_DingdanSM result) {
        if (response.isCompleted()) {

            if (!"0".equals(result.Code)) {
                ToastUtils.showToast(activity, result.Code);
            } else {
                ToastUtils.showToast(activity, "提交订单成功！");
                Intent intent = new Intent(activity, DingdanChengGongActivity.class);
                intent.putExtra("where", "jipiao");
                // CLEAR_TOP reuses an existing DingdanChengGongActivity in the task and finishes
                // the activities above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
