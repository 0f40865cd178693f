/*
 * Handles an order submission reply. A completed reply whose result reports SUCCESS shows a
 * success message, finishes the confirmation activity and opens DingdanChengGongActivity. A
 * completed reply without a result shows a message asking the user to choose another room type.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.requstservicemodel.ZiyouDingZhiSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class OrderSubmitCallback4 implements TypedResultCallback<ZiyouDingZhiSM> {
    final Ziyoudingzhi_DingDanQueRenActivity activity;

    OrderSubmitCallback4(Ziyoudingzhi_DingDanQueRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, ZiyouDingZhiSM ziyou_submit) {
        if (serviceResponse.isCompleted() && (ziyou_submit != null)) {
            if (ziyou_submit.result != null) {
                // A result with SUCCESS false shows nothing and keeps the confirmation screen
                // open.
                if (ziyou_submit.result.SUCCESS) {
                    UiHelper.showMessage("订单提交成功");
                    activity.finish();
                    // 跳转到下单成功画面
                    Intent intent = new Intent(activity,
                            DingdanChengGongActivity.class);
                    // With CLEAR_TOP, if a success screen already exists in the task, the
                    // activities above it are closed and it receives the intent instead of a new
                    // copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else {
                UiHelper.showMessage("这个房型没有了，请重新选择");
            }
        }
    }
}
