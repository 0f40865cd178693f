/*
 * Dialog click listener that copies the reason at the clicked index into the cancel request's
 * Reason field. The value of which must be a valid index into reasons.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;

class QianzhengCancelReasonListener implements DialogInterface.OnClickListener
{
    final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity;
    final DingDanZhongXin_CancelRSM rsm;
    final String[] reasons;
    
    QianzhengCancelReasonListener(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity, DingDanZhongXin_CancelRSM rsm, String[] reasons)
    {
        this.activity = activity;
        this.rsm = rsm;
        this.reasons = reasons;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Nothing is sent from here; a later tap overwrites the previous reason.
        rsm.Reason = reasons[which];
    }
}
