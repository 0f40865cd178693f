/*
 * Records the cancel reason picked in a list dialog. The clicked position indexes cancelReasonList
 * and that string goes into request.Reason; the dialog is neither dismissed nor is anything sent.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;

class FlightCancelReasonListener implements DialogInterface.OnClickListener {

    FlightCancelReasonListener(
            final Gerenzhongxin_Jipiao_Dingdanxiangqing activity,
            final DingDanZhongXin_CancelRSM request, final String[] cancelReasonList) {
        this.activity = activity;
        this.request = request;
        this.cancelReasonList = cancelReasonList;
    }

    final Gerenzhongxin_Jipiao_Dingdanxiangqing activity;
    final DingDanZhongXin_CancelRSM request;
    final String[] cancelReasonList;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog's items must be in the same order as cancelReasonList, because which is used
        // directly as the array index.
        request.Reason = cancelReasonList[which];
    }
}
