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
     * Caches under "sixiang_remen" only when the request completed with a model, so a failed
     * refresh keeps the stored one.
     */
    @Override
    public void onResult(ServiceResponse res, XianLu_SouSuo_SM model) {
        if (res.isCompleted()) {
            if (model != null) {
                owner.cacheUtils.put("sixiang_remen", model);
            }
            owner.showHotItems(model);

        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
