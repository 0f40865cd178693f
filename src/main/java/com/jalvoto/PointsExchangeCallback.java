/*
 * Reports the outcome of a points exchange. Code "0" with a result shows a success message, and
 * any other code shows the server's Message. Code "0" with a null result, an incomplete response
 * or a null body shows nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jifenduihuan_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 兑换积分回调
class PointsExchangeCallback implements TypedResultCallback<Jifenduihuan_SM> {
    private final Jibenxinxi_DuihuanXiangqingActivity activity;

    PointsExchangeCallback(Jibenxinxi_DuihuanXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jifenduihuan_SM responseBody) {
        if (response.isCompleted() && responseBody != null) {
            if (responseBody.code.equals("0")) {
                if (responseBody.result != null) {
                    UiHelper.showMessage("积分兑换成功");
                }
            } else {
                UiHelper.showMessage(responseBody.Message);
            }
        }

    }
}
