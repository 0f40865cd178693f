/*
 * After a completed profile update whose code is "0", saves the activity's fields to the session,
 * shows a success toast and posts a DelayedDismissTask on activity.handler so the page finishes
 * 200 ms later. Any other outcome shows nothing and leaves the page open.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Xiugaigerenxinxi_SM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 修改资料回调
class UpdateProfileCallback implements TypedResultCallback<Xiugaigerenxinxi_SM> {
    private final JibenxinxiEditActivity activity;

    UpdateProfileCallback(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response,
                         Xiugaigerenxinxi_SM responseBody) {

        if (response.isCompleted() && responseBody != null
                && responseBody.code.equals("0")) {
            activity.saveFieldsToSession();
            ToastUtils.showToast(activity, "资料修改成功");
            activity.handler.postDelayed(new DelayedDismissTask(this), 200);
        }
    }
}
