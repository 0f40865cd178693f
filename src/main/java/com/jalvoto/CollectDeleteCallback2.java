/*
 * Reports the outcome of removing an item from the collection. On failure it re-checks the detail
 * screen's collect box so the box again shows the item as collected.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * 删除收藏回调处理器。
 * 处理删除收藏响应。
 */
class CollectDeleteCallback2 implements TypedResultCallback<XianLu_shoucang_deleteSM> {

    private final YouLunDetailActivity collectDeleteActivity;

    CollectDeleteCallback2(YouLunDetailActivity activity) {
        this.collectDeleteActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, XianLu_shoucang_deleteSM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }
        // Here result is a boolean flag. False restores the check box to true because the delete
        // did not take effect.
        if (result.result) {
            UiHelper.showToast("取消收藏成功");
        } else {
            UiHelper.showToast("取消收藏失败");
            collectDeleteActivity.pictureBanner.setcheckBoxButton(true);
        }
    }
}
