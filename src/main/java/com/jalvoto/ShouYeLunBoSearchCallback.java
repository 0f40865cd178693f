package com.jalvoto;

import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.prilevex.service.d;
import com.prilevex.service.v;

class ShouYeLunBoSearchCallback implements d<XianLu_SouSuo_SM> {
    final ShouYeLunBoListActivity activity;

    ShouYeLunBoSearchCallback(ShouYeLunBoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v response, XianLu_SouSuo_SM data) {
        if (response.a()) {
            if (data == null) {
                this.activity.listBox.stopRefreshing();
                if (this.activity.page == 1) {
                    com.prilevex.f.i.a("未匹配到数据");
                }
            } else {
                if (data.result == null) {
                    this.activity.listBox.stopRefreshing();
                    if (this.activity.page == 1) {
                        com.prilevex.f.i.a("未匹配到数据");
                    }
                } else {
                    this.activity.totalCount = data.result.Count;
                    if (data.result.Lines == null || data.result.Lines.size() <= 0) {
                        this.activity.listBox.stopRefreshing();
                        if (this.activity.page == 1) {
                            com.prilevex.f.i.a("未匹配到数据");
                        }
                    } else {
                        for (int i = 0; i < data.result.Lines.size(); i++) {
                            this.activity.routes.add(data.result.Lines.get(i));
                        }
                        this.activity.showLines(this.activity.routes);
                    }
                }
                if (this.activity.items == null || this.activity.items.size() < this.activity.totalCount) {
                    this.activity.listBox.setHasMoreData(true);
                } else {
                    this.activity.listBox.setHasMoreData(false);
                }
            }
        }
    }
}
