/*
 * Handles a route search reply for the custom-trip screen. A non-null result has its Lines passed
 * to the activity's bindLines; otherwise a not-found message is shown.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class XianLuSearchCallback implements TypedResultCallback<XianLu_SouSuo_SM> {
    XianLuSearchCallback(SiXiangDingZhiActivity activity) {
        this.activity = activity;
    }

    final SiXiangDingZhiActivity activity;

    @Override
    public void onResult(ServiceResponse response, XianLu_SouSuo_SM siXiangSearchM) {
        // An incomplete call or an absent reply shows nothing at all, unlike a reply without a
        // result.
        if (!response.isCompleted() || siXiangSearchM == null) {
            return;
        }

        if (siXiangSearchM.result != null) {
            activity.bindLines(siXiangSearchM.result.Lines);
        } else {
            UiHelper.showMessage("没有找到您要找到数据");
        }
    }
}
