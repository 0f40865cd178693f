/*
 * Sets the detail screen's collect check box from the server's answer on whether the item is
 * already collected. An incomplete response or a null result leaves the box as it was.
 */
package com.jalvoto;

import com.jalvoto.requstservicemodel.CheckcollectionRM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 检查收藏回调处理器。
 * 处理检查收藏状态响应。
 */
class CheckCollectionCallback3 implements TypedResultCallback<CheckcollectionRM> {

    private final YouLunDetailActivity checkCollectionActivity;

    CheckCollectionCallback3(YouLunDetailActivity activity) {
        this.checkCollectionActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, CheckcollectionRM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }
        // Either flag is enough on its own: Code "1" or Result "已收藏" checks the box. Any other
        // pair, including null fields, unchecks it, since constant-first equals returns false for
        // null.
        if ("1".equals(result.Code) || "已收藏".equals(result.Result)) {
            checkCollectionActivity.pictureBanner.setcheckBoxButton(true);
        } else {
            checkCollectionActivity.pictureBanner.setcheckBoxButton(false);
        }
    }
}
