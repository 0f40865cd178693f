package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.SiXiangDingZhiSM;
import com.prilevex.service.d;
import com.prilevex.service.v;

class SiRenDingZhiSubmitCallback implements d<SiXiangDingZhiSM> {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiSubmitCallback(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v response, SiXiangDingZhiSM data) {
        if (response.a() && data != null && data.code.equals("0") && data.Result.equals("True")) {
            Toast.makeText(this.activity, "提交成功", 0).show();
            this.activity.finish();
        }
    }
}
