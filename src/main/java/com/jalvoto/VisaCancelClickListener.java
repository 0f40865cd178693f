/*
 * Sends the cancel request for a visa order when the confirm dialog is clicked. It closes the
 * dialog, stamps the request with the stored user id and the order id in GlobalState.titleHolder,
 * and posts it as order.cancel with a new VisaCancelCallback.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;

class VisaCancelClickListener implements DialogInterface.OnClickListener {

    VisaCancelClickListener(
            final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity,
            final DingDanZhongXin_CancelRSM request
    ) {
        this.activity = activity;
        this.request = request;
    }

    final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity;
    final DingDanZhongXin_CancelRSM request;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Reason is not set here; any reason must already be on this request object when the click
        // arrives.
        request.UserId = AccountPreferences.getInstance(activity).getUserId();
        // The order id is read from shared static state at click time.
        request.OrderId = GlobalState.titleHolder.name;
        RequestApi.getInstance().send("order.cancel", request,
                new VisaCancelCallback(this), DingDanZhongXin_CancelSM.class);
    }

}
