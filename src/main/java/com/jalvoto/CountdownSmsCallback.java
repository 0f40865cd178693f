/*
 * Stores the verification code returned by the server in the activity's smsCode field and tells
 * the user the code was sent.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.YanZhengMa_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 验证码发送回调处理器。
 * 保存返回的验证码并提示已发送。
 */
class CountdownSmsCallback implements TypedResultCallback<YanZhengMa_SM> {

    private final Zhuce_WangjimimaActivity verifyCodeStoreActivity;

    CountdownSmsCallback(Zhuce_WangjimimaActivity activity) {
        this.verifyCodeStoreActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YanZhengMa_SM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }

        // Only Code "0" stores the code. Any other code leaves the previous smsCode in place and
        // shows nothing. Code must be non-null.
        if (result.Code.equals("0")) {
            verifyCodeStoreActivity.smsCode = result.Result;
            Toast.makeText(verifyCodeStoreActivity, "验证码已发送", Toast.LENGTH_SHORT).show();
        }
    }
}
