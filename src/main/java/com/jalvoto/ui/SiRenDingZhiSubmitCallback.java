/*
 * Logs a success message only when the submit request completed and the model reports code "0" and
 * Result "True".
 */
package com.jalvoto.ui;

import com.jalvoto.servicemodel.SiXiangDingZhiSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class SiRenDingZhiSubmitCallback implements TypedResultCallback<SiXiangDingZhiSM>{
    final SiRenDingZhiUI owner;

    SiRenDingZhiSubmitCallback(SiRenDingZhiUI owner) {
        this.owner = owner;
    }
    @Override
    public void onResult(ServiceResponse res, SiXiangDingZhiSM model) {
if(res.isCompleted()){
    // Both fields are dereferenced, so a completed response must carry a model with non-null code
    // and Result.
    if(model.code.equals("0")&&model.Result.equals("True")){
        LogUtil.error("eeeeeeeeeeeeeeeee", "提交成功");
    }
}
    }
}
