/*
 * Renders an order-detail response into the detail screen's text views and appends one row per
 * guest. Nothing happens unless the call completed and both bean and result are non-null, and no
 * message is shown in the other cases.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.servicemodel.Gerenzhongxin_Dindanxiangqing_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ZhutiyouOrderDetailCallback implements TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM>
{
    final Gerenzhongxin_Zhutiyou_DingdanxiangqingActivity activity;
    
    ZhutiyouOrderDetailCallback(Gerenzhongxin_Zhutiyou_DingdanxiangqingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ServiceResponse response, Gerenzhongxin_Dindanxiangqing_SM resultBean)
    {
        if (response.isCompleted())
        {
            if (resultBean != null && resultBean.result != null)
            {
                activity.orderStatusView.setText(resultBean.result.Title);
                // The field names do not describe the content shown: roomTypeView gets the coupon,
                // guestNameView the total price and checkOutView the person counts. Go by these
                // assignments when changing bindings.
                activity.roomTypeView.setText("优惠券:" + resultBean.result.Coupon);
                activity.guestNameView.setText("订单价格:" + resultBean.result.TotalPrice);
                // A Person of "2,1" becomes "2成人1儿童"; a null Person throws before any guest rows
                // are added.
                String person = resultBean.result.Person.replace(",", "成人");
                activity.checkOutView.setText("入住人数:" + person + "儿童");
                // AddDate is shown raw here, with no "T" replacement or reformatting.
                activity.phoneView.setText(resultBean.result.AddDate);
                activity.hotelNameView.setText("订单号:" + resultBean.result.OrderId);
                activity.orderNoView.setText(resultBean.result.Contact);
                activity.roomCountView.setText(resultBean.result.Mobile);
                activity.totalPriceView.setText(resultBean.result.OrderState);
                if (resultBean.result.Guests != null)
                {
                    // Guest rows are appended without clearing the container first. nightsView and
                    // remarkView are reassigned on each row and keep the last guest's views.
                    LinearLayout guestsList = (LinearLayout) activity.findViewById(R.id.gerenzhongxin_wodedingdan_zhutiyou_linShow2);
                    for (int i = 0; i < resultBean.result.Guests.size(); i++)
                    {
                        View guestItem = LayoutInflater.from(activity).inflate(R.layout.guest_info_item, null);
                        activity.nightsView = (TextView) guestItem.findViewById(R.id.textMiaoshu);
                        activity.remarkView = (TextView) guestItem.findViewById(R.id.textJinE);
                        activity.nightsView.setText(resultBean.result.Guests.get(i).Name);
                        activity.remarkView.setText(resultBean.result.Guests.get(i).Certificates);
                        guestsList.addView(guestItem);
                    }
                }
            }
        }
    }
}
