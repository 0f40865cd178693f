/*
 * Callback for push-service registration from the home screen that only logs the outcome under the
 * TPush tag: the error code and message on failure, or the returned device token on success.
 */
package com.jalvoto;

import com.jalvoto.tools.LogUtil;
import com.tencent.android.tpush.XGIOperateCallback;

class ShouyePushCallback implements XGIOperateCallback {
    final ShouyeActivity activity;

    ShouyePushCallback(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        LogUtil.verbose("TPush", "------注册失败，错误码：" + errCode + ",错误信息：" + msg);
    }

    @Override
    public void onSuccess(Object data, int flag) {
        LogUtil.verbose("TPush", "------注册成功，设备token为：" + data);
    }
}
