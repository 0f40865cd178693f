/*
 * Handles the submit response for the private-custom form. Only a completed call whose payload has
 * code "0" and Result "True" shows a success toast and closes the form; every other outcome keeps
 * the screen open with no message.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.SiXiangDingZhiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class SiRenDingZhiSubmitCallback implements TypedResultCallback<SiXiangDingZhiSM> {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiSubmitCallback(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, SiXiangDingZhiSM data) {
        if (response.isCompleted() && data != null && data.code.equals("0") && data.Result.equals("True")) {
            Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
