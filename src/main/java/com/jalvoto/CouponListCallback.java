/*
 * Applies a coupon response to the booking screen. It stores the discount and the remark,
 * subtracts the discount from totalPrice and refreshes the total label, then appends each coupon
 * to couponInfos as a key-value map.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.YouHuiQuanSM;
import com.jalvoto.servicemodel.YouHuiQuan_InfosSM;
import com.jalvoto.servicemodel.YouHuiQuan_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券列表回调处理器。
 * 处理优惠券列表响应。
 */
class CouponListCallback implements TypedResultCallback<YouHuiQuanSM> {

    private final YoulunChanpinYudingActivity couponActivity;

    CouponListCallback(YoulunChanpinYudingActivity activity) {
        this.couponActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YouHuiQuanSM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }
        if (result.result == null) {
            return;
        }

        YouHuiQuan_ResultSM youhuiquanResult = result.result;
        ArrayList<YouHuiQuan_InfosSM> infos = youhuiquanResult.Infos;
        // The relief price is subtracted from totalPrice below. For example, a total of 1000 with
        // ReliefPrice 50 becomes 950, shown as "总价:¥950.0" if the fields are floats.
        couponActivity.couponValue = youhuiquanResult.ReliefPrice;
        couponActivity.extraText = youhuiquanResult.Remark;
        couponActivity.popupTotalView.setText("商家优惠：" + couponActivity.extraText);
        couponActivity.totalPrice = couponActivity.totalPrice - couponActivity.couponValue;
        couponActivity.totalPriceText.setText("总价:¥" + couponActivity.totalPrice);
        // The price and remark updates happen before this check, so a result with no Infos still
        // changes the total and the popup text.
        if (infos == null) {
            return;
        }

        for (int i = 0; i < infos.size(); i++) {
            // A fresh map is built for each coupon. The keys are fixed strings, and AutoId is
            // stored under "auid" rather than under its field name.
            Map<String, Object> map = new HashMap<String, Object>();
            YouHuiQuan_InfosSM info = infos.get(i);
            String autoId = info.AutoId;
            String expiredTime = info.ExpiredTime;
            float marketPrice = info.MarketPrice;
            String name = info.Name;
            String pic = info.Pic;
            String receiveTime = info.ReceiveTime;
            map.put("auid", autoId);
            map.put("ExpiredTime", expiredTime);
            map.put("MarketPrice", marketPrice);
            map.put("Name", name);
            map.put("Pic", pic);
            map.put("ReceiveTime", receiveTime);

            // Entries are appended rather than replaced, so couponInfos keeps any entries it
            // already held.
            couponActivity.couponInfos.add(map);

        }

    }
}
