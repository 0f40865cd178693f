package com.jalvoto.ui;

import com.jalvoto.servicemodel.QianzhengshouyeSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Caches the visa home-page model and fills the grids, both only when the request completed.
 */
class QianzhengDataCallback implements TypedResultCallback<QianzhengshouyeSM> {

    final QianzhengUI owner;

    QianzhengDataCallback(QianzhengUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ServiceResponse res, QianzhengshouyeSM model) {
        if (res.isCompleted()) {
            // Cached only when the response completed with a model, so a failed refresh keeps the
            // stored copy.
            if (model != null) {
                owner.cache.put("qianzheng_sousuoui", model);
            }
            owner.updateGrids(model);
        } else {
            UiHelper.showMessage("加载数据失败");
        }
    }
}
