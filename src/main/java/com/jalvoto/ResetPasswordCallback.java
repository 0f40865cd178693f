/*
 * Finishes the password-reset flow. Code "0" calls fasongzhuceyanzhengma("4"), shows a success
 * toast and closes the screen. Code "用户不存在" shows a user-not-found toast instead.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.ZhaoHuiMiMa_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * 重置密码回调处理器。
 * 处理重置密码响应。
 */
class ResetPasswordCallback implements TypedResultCallback<ZhaoHuiMiMa_SM> {

    private final Zhuce_WangjimimaActivity passwordResetActivity;

    ResetPasswordCallback(Zhuce_WangjimimaActivity activity) {
        this.passwordResetActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, ZhaoHuiMiMa_SM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }

        if (result.code.equals("0")) {
            passwordResetActivity.fasongzhuceyanzhengma("4");
            UiHelper.showToast("密码修改成功！");
            passwordResetActivity.finish();
        }
        // This is checked separately from the success case, and any other code shows nothing. code
        // must be non-null.
        if (result.code.equals("用户不存在")) {
            UiHelper.showToast("用户不存在！");
        }
    }
}
