/*
 * Sends the cancel request for a hotel order when the confirm dialog is clicked. It closes the
 * dialog, stamps the request with the stored user id and the order id in GlobalState.titleHolder,
 * and posts it as order.cancel with a new HotelCancelCallback.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;

class HotelCancelClickListener implements DialogInterface.OnClickListener {

    HotelCancelClickListener(
            final Gerenzhongxin_Jiudian_Dingdanxiangqing activity,
            final DingDanZhongXin_CancelRSM request
    ) {
        this.activity = activity;
        this.request = request;
    }

    final Gerenzhongxin_Jiudian_Dingdanxiangqing activity;
    final DingDanZhongXin_CancelRSM request;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // Reason is not set here, so a reason reaches the server only if HotelCancelReasonListener
        // wrote it into this same request object first.
        request.UserId = AccountPreferences.getInstance(activity).getUserId();
        // The order id comes from shared static state and is read at click time.
        request.OrderId = GlobalState.titleHolder.name;
        RequestApi.getInstance().send("order.cancel", request,
                new HotelCancelCallback(this), DingDanZhongXin_CancelSM.class);
    }

}
