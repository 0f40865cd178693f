package com.jalvoto;

import com.jalvoto.servicemodel.ZiXun_liebiao_SM;
import com.prilevex.facade.i;
import com.prilevex.service.d;
import com.prilevex.service.v;

/**
 * 新闻列表回调函数
 *
 */
class NewsListCallback implements d<ZiXun_liebiao_SM> {
    final ZixunActivity activity;
    final int page;

    NewsListCallback(ZixunActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void a(v response, final ZiXun_liebiao_SM data) {
        // Only the first page is cached, and it is cached before the check, even when data is
        // null.
        if (page == 1) {
            activity.cacheUtils.put("zixun_liebiao", data);
        }

        if ((response.a() && data != null)) { // 请求正确返回
            activity.showNews(data);
        } else {
            i.a("加载数据失败");
        }
    }
}
