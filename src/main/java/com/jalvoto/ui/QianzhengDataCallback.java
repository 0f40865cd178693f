package com.jalvoto.ui;

import com.jalvoto.servicemodel.QianzhengshouyeSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the visa home-page model, then fills the grids only when the request completed.
 */
class QianzhengDataCallback implements TypedResultCallback<QianzhengshouyeSM> {

    final QianzhengUI owner;

    QianzhengDataCallback(QianzhengUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ServiceResponse res, QianzhengshouyeSM model) {
        // Runs before the completion check, so the model is cached even when the response did not
        // complete.
        owner.cache.put("qianzheng_sousuoui", model);
        if (res.isCompleted()) {
            owner.updateGrids(model);
        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
