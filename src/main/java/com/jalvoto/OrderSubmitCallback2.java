package com.jalvoto;

import android.content.Intent;

import com.jalvoto.servicemodel.Jipiao_DingdanSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.d;
import com.prilevex.service.v;

class OrderSubmitCallback2 implements d<Jipiao_DingdanSM> {
    final TianxieJipiaoDingdanActivity activity;

    OrderSubmitCallback2(TianxieJipiaoDingdanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v response, Jipiao_DingdanSM orderResult) {
        // A failed response returns without a message and leaves the form open.
        if (!response.a()) {
            return;
        }
        // Code "0" opens the success screen tagged "jipiao" with CLEAR_TOP and closes this form.
        // Any other code only shows an error toast.
        if ("0".equals(orderResult.Code)) {
            ToastUtils.showToast(activity, "订单提交成功！");
            Intent intent = new Intent(activity, DingdanChengGongActivity.class);
            intent.putExtra("where", "jipiao");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, "提交订单出错");
        }
    }
}
