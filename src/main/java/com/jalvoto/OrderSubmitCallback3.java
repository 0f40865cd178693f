/*
 * Handles the reply to a cruise order submission. On Code "0" it stores the new order id and order
 * type in GlobalState. Whenever a result body exists, it opens the payment-result screen and
 * closes the booking screen.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.state.GlobalState;
import com.jalvoto.servicemodel.YoulundingdantijiaoSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * 订单提交回调处理器。
 * 处理游轮订单提交响应。
 */
class OrderSubmitCallback3 implements TypedResultCallback<YoulundingdantijiaoSM> {

    private final YoulunChanpinYudingActivity orderSubmitActivity;

    OrderSubmitCallback3(YoulunChanpinYudingActivity activity) {
        this.orderSubmitActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YoulundingdantijiaoSM result) {
        if (!response.isCompleted() || result == null) {
            UiHelper.showMessage("订单提交失败，请检查后重试");
            return;
        }
        // The order id goes into GlobalState.keyword and the order type into
        // GlobalState.pageIndex. Code must be non-null, and for Code "0" result.result must be
        // non-null too.
        if (result.Code.equals("0")) {
            GlobalState.keyword = result.result.NewOrderId;
            GlobalState.pageIndex = result.result.OrderTypeId;
        } else {
            UiHelper.showMessage("订单提交失败，请检查后重试");
        }
        // Navigation depends only on a result body being present, not on Code. So a non-zero code
        // that comes with a body shows the error message and still moves on.
        if (result.result != null) {
            Intent intent = new Intent(orderSubmitActivity,
                    Jingdian_zhifujieguoActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
            // target in the back stack, and finish() then closes the booking screen itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            orderSubmitActivity.startActivity(intent);
            orderSubmitActivity.finish();
        }
    }
}
