package com.jalvoto.ui;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class SiXiangDingZhiBannerCallback implements TypedResultCallback<XianLu_SouSuo_SM> {

    final SiXiangDingZhiUI owner;

    SiXiangDingZhiBannerCallback(SiXiangDingZhiUI owner) {
        this.owner = owner;
    }

    /**
     * Caches under "sixiang_lunbo" before the completion check, so even an incomplete response's
     * model is stored.
     */
    @Override
    public void onResult(ServiceResponse res, XianLu_SouSuo_SM model) {
        owner.cacheUtils.put("sixiang_lunbo", model);
        if (res.isCompleted()) {
            owner.showCarousel(model);

        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
