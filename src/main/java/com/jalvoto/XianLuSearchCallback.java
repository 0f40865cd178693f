package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.facade.i;
import com.prilevex.service.d;
import com.prilevex.service.v;

class XianLuSearchCallback implements d<XianLu_SouSuo_SM> {
    XianLuSearchCallback(SiXiangDingZhiActivity activity) {
        this.activity = activity;
    }

    final SiXiangDingZhiActivity activity;

    @Override
    public void a(v response, XianLu_SouSuo_SM siXiangSearchM) {
        if (!response.a() || siXiangSearchM == null) {
            return;
        }

        // A present result passes its Lines on as they are, possibly null or empty. Only a missing
        // result shows the not-found message.
        if (siXiangSearchM.result != null) {
            activity.bindLines(siXiangSearchM.result.Lines);
        } else {
            i.a("没有找到您要找到数据");
        }
    }
}
