/*
 * Logs when the server confirms that the registration SMS code was sent. Nothing is shown to the
 * user, and other codes are ignored.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.YanZhengMa_SM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 发送验证码回调处理器。
 * 处理发送短信验证码响应。
 */
class SendSmsCallback implements TypedResultCallback<YanZhengMa_SM> {

    private final Zhuce_WangjimimaActivity verifyCodeLogActivity;

    SendSmsCallback(Zhuce_WangjimimaActivity activity) {
        this.verifyCodeLogActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YanZhengMa_SM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }

        // Code must be non-null. The returned Result is not stored here, unlike in
        // CountdownSmsCallback.
        if (result.Code.equals("0")) {
            LogUtil.error("", "zhuce ma huoqu chenggong");
        }
    }
}
