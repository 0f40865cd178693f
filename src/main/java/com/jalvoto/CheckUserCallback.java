/*
 * Decides, after a phone-number lookup, whether to go on and send a verification code. The
 * activity's ishuyuanzhuce flag picks between two flows, and Code "0" and any other code lead to
 * opposite outcomes in each flow.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.YanZhengMa_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 检查用户回调处理器。
 * 处理手机号注册状态检查响应。
 */
class CheckUserCallback implements TypedResultCallback<YanZhengMa_SM> {

    private final Zhuce_WangjimimaActivity verifyCodeActivity;

    CheckUserCallback(Zhuce_WangjimimaActivity activity) {
        this.verifyCodeActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YanZhengMa_SM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }
        // Code "0" sends the code only when ishuyuanzhuce is true; otherwise the user is told the
        // number is not registered. Any other code reverses this. Code must be non-null here.
        if (result.Code.equals("0")) {
            if (verifyCodeActivity.ishuyuanzhuce) {
                verifyCodeActivity.fasongyanzhengma();
            } else {
                Toast.makeText(verifyCodeActivity, "该手机号未注册！", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            if (verifyCodeActivity.ishuyuanzhuce) {
                Toast.makeText(verifyCodeActivity, "该手机号已注册！",
                        Toast.LENGTH_SHORT).show();
            } else {
                verifyCodeActivity.fasongyanzhengma();
            }
        }
    }
}
