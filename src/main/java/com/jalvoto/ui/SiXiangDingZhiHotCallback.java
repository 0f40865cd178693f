package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class SiXiangDingZhiHotCallback implements TypedResultCallback<XianLu_SouSuo_SM> {

    final SiXiangDingZhiUI owner;

    SiXiangDingZhiHotCallback(SiXiangDingZhiUI owner) {
        this.owner = owner;
    }

    /**
     * Caches under "sixiang_remen" before the completion check, so even an incomplete response's
     * model is stored.
     */
    @Override
    public void onResult(ServiceResponse res, XianLu_SouSuo_SM model) {
        owner.cacheUtils.put("sixiang_remen", model);
        if (res.isCompleted()) {
            owner.showHotItems(model);

        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
