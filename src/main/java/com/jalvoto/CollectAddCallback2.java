/*
 * Shows a toast after an add-to-collection request, chosen by the result string the server
 * returns. The activity's check box is not touched here.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_addSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * 添加收藏回调处理器。
 * 处理添加收藏响应。
 */
class CollectAddCallback2 implements TypedResultCallback<XianLu_shoucang_addSM> {

    private final YouLunDetailActivity collectAddActivity;

    CollectAddCallback2(YouLunDetailActivity activity) {
        this.collectAddActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, XianLu_shoucang_addSM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }
        if (result.result == null) {
            return;
        }
        // "1" shows the added toast and "2" shows the already-collected toast. Any other non-null
        // value shows nothing at all.
        if (result.result.equals("1")) {
            UiHelper.showToast("收藏成功");
        } else if (result.result.equals("2")) {
            UiHelper.showToast("您已经收藏该产品");
        }
    }
}
