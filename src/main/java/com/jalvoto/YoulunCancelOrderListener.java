/*
 * Confirm-button handler for the order cancel dialog. It closes the dialog, fills the user and
 * order ids into the cancel request and sends it as "order.cancel" with a CancelOrderCallback2.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.state.GlobalState;
import com.jalvoto.network.RequestApi;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelRSM;
import com.jalvoto.servicemodel.DingDanZhongXin_CancelSM;
import com.jalvoto.tools.AccountPreferences;

class YoulunCancelOrderListener implements DialogInterface.OnClickListener
{
    final Gerenzhongxin_Youlun_DingdanxiangqingActivity activity;
    final DingDanZhongXin_CancelRSM rsm;
    
    YoulunCancelOrderListener(Gerenzhongxin_Youlun_DingdanxiangqingActivity activity, DingDanZhongXin_CancelRSM rsm)
    {
        this.activity = activity;
        this.rsm = rsm;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // UserId comes from the stored account preferences and OrderId from
        // GlobalState.titleHolder.name, which must be set before confirmation. Reason is not set
        // here and must already be on rsm.
        rsm.UserId = AccountPreferences.getInstance(activity).getUserId();
        rsm.OrderId = GlobalState.titleHolder.name;
        RequestApi.getInstance().send("order.cancel", rsm, new CancelOrderCallback2(this), DingDanZhongXin_CancelSM.class);
    }
}
