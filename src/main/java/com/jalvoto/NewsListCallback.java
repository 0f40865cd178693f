/*
 * Handles a news list reply for the page number it was created with: a completed reply with data
 * goes to showNews, and any other outcome shows a load failure message.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.ZiXun_liebiao_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

/**
 * 新闻列表回调函数
 *
 */
class NewsListCallback implements TypedResultCallback<ZiXun_liebiao_SM> {
    final ZixunActivity activity;
    /**
     * page is fixed at construction, so each request needs its own callback instance.
     */
    final int page;

    NewsListCallback(ZixunActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResult(ServiceResponse response, final ZiXun_liebiao_SM data) {
        // Only the first page is cached, and only when the request completed with data.
        if (page == 1 && response.isCompleted() && data != null) {
            // Caching happens before the data is shown.
            activity.cacheUtils.put("zixun_liebiao", data);
        }

        if ((response.isCompleted() && data != null)) { // 请求正确返回
            activity.showNews(data);
        } else {
            // A failed reply leaves both the shown list and the cache untouched.
            UiHelper.showMessage("加载数据失败");
        }
    }
}
