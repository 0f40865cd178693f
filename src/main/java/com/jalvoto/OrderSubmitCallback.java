/*
 * Handles the reply to submitting an order from JiudianDingdanActivity. A completed reply with
 * code "0" and Result.SUCCESS shows a toast, opens DingdanChengGongActivity and finishes the order
 * screen. Any other completed reply shows a message asking the user to choose another room type.
 * An incomplete response is ignored.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.Jiudian_DingdanSM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

class OrderSubmitCallback implements TypedResultCallback<Jiudian_DingdanSM> {

    final JiudianDingdanActivity dingdanActivity;

    OrderSubmitCallback(JiudianDingdanActivity activity) {
        dingdanActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_DingdanSM result) {
        if (response.isCompleted()) {
            if ("0".equals(result.Code) && result.Result.SUCCESS) {
                ToastUtils.showToast(dingdanActivity,"订单提交成功!");
                LogUtil.debug("TAG","---------------酒店订单响应成功！> data = " + result);

                Intent intent = new Intent(dingdanActivity, DingdanChengGongActivity.class);

                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance of the
                // target in the task, and finish() then closes the order screen itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dingdanActivity.startActivity(intent);
                dingdanActivity.finish();
            } else {
                UiHelper.showMessage("这个房型没有了，请重新选择");
            }
        }
    }
}
