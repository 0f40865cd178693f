/*
 * Applies a coupon query reply to the order confirmation activity. It stores the merchant discount
 * and its remark, subtracts the discount from the activity's running total, and shows both values.
 * It then turns each returned coupon into a map and appends it to the activity's coupons list.
 * Nothing happens unless the reply completed and carries a result.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.YouHuiQuanSM;
import com.jalvoto.servicemodel.YouHuiQuan_InfosSM;
import com.jalvoto.servicemodel.YouHuiQuan_ResultSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class CouponQueryCallback implements TypedResultCallback<YouHuiQuanSM> {
    final Ziyoudingzhi_DingDanQueRenActivity activity;

    CouponQueryCallback(Ziyoudingzhi_DingDanQueRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, YouHuiQuanSM j_youhuiquanSM) {
        if (serviceResponse.isCompleted() && (j_youhuiquanSM != null) && j_youhuiquanSM.result != null) {
            YouHuiQuan_ResultSM result = j_youhuiquanSM.result;
            ArrayList<YouHuiQuan_InfosSM> array = result.Infos;

            // ReliefPrice is kept in otherDiscount and Remark in selectedCity, and the popup title
            // shows that remark after the merchant-discount label.
            activity.otherDiscount = result.ReliefPrice;
            activity.selectedCity = result.Remark;
            activity.popupTitleText.setText("商家优惠：" + activity.selectedCity);

            // The stored total is reduced in place rather than recomputed, so a total of 500 with
            // a ReliefPrice of 30 becomes 470.
            activity.totalPrice = activity.totalPrice - activity.otherDiscount;
            activity.totalPriceView.setText("总价：" + "¥" + activity.totalPrice + "元");

            if ((array != null) && (array.size() > 0)) {
                for (int i = 0; i < array.size(); i++) {
                    // Each map uses the keys auid, ExpiredTime, MarketPrice (a boxed float), Name,
                    // Pic and ReceiveTime, and maps are appended, so entries already in coupons
                    // stay.
                    Map<String, Object> map = new HashMap<>();

                    YouHuiQuan_InfosSM youHuiQuanInfosSM = array.get(i);

                    String auid = youHuiQuanInfosSM.AutoId;
                    String ExpiredTime = youHuiQuanInfosSM.ExpiredTime;
                    float MarketPrice = youHuiQuanInfosSM.MarketPrice;
                    String Name = youHuiQuanInfosSM.Name;
                    String Pic = youHuiQuanInfosSM.Pic;
                    String ReceiveTime = youHuiQuanInfosSM.ReceiveTime;

                    map.put("auid", auid);
                    map.put("ExpiredTime", ExpiredTime);
                    map.put("MarketPrice", MarketPrice);
                    map.put("Name", Name);
                    map.put("Pic", Pic);
                    map.put("ReceiveTime", ReceiveTime);
                    activity.coupons.add(map);
                }
            }
        }
    }
}
