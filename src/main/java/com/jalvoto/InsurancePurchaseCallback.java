/*
 * Handles an insurance purchase reply. When an order id above zero comes back, it opens
 * BeiBaoRenActivity with the adult count, the child count and that id. The trip length in
 * activity.dayCount must be from 1 to 10 days; otherwise a toast is shown instead.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.BaoXianGouMaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class InsurancePurchaseCallback implements TypedResultCallback<BaoXianGouMaiSM> {

    final BaoXianDetialActivity activity;


    InsurancePurchaseCallback(BaoXianDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, BaoXianGouMaiSM result) {

        if (response.isCompleted() && result != null) {

            if (result.Result != null) {
                // The order id is stored on the activity before any check, so it is kept even when
                // the day count blocks the next screen.
                activity.unusedCounter = result.Result.orderid;

                if (activity.unusedCounter> 0) {
                    // 传入成人及儿童数量
                    Intent intent = new Intent(
                            activity.getApplicationContext(), BeiBaoRenActivity.class);
                    intent.putExtra("chengren", activity.adultNum);
                    intent.putExtra("ertong", activity.childNum);
                    intent.putExtra("orderid", activity.unusedCounter);
                    // For example, dayCount 10 proceeds, while 0 or 11 shows the toast.
                    if(activity.dayCount>=1 && activity.dayCount<11){
                        activity.startActivity(intent);
                    }else{
                        ToastUtils.showToast(activity.getApplicationContext(), "请重新选择出行时间最多出行十天");
                    }

                } else {
                    ToastUtils.showToast(activity.getApplicationContext(), "购买失败请重新购买");
                }
            }

        }
    }
}
