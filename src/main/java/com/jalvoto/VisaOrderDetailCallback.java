/*
 * Fills the visa order detail screen from an order detail response. onResult writes title, coupon,
 * price, applicant counts, order date, order id and state into the activity's text views. It
 * appends one contact row to visaTypeLayout and one row per guest to visaCustomerLayout, then
 * reveals scrollView. Separate messages cover a null payload and a null result, while an
 * incomplete response changes nothing.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.servicemodel.Gerenzhongxin_Dindanxiangqing_SM;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.text.ParseException;

class VisaOrderDetailCallback implements TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> {

    VisaOrderDetailCallback(
            final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity) {
        this.activity = activity;
    }

    final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity;

    @Override
    public void onResult(ServiceResponse response,
                         Gerenzhongxin_Dindanxiangqing_SM data) {

        // An incomplete response falls through silently, leaving the views as they were.
        if (response.isCompleted()) {
            if ((data != null)) {
                if (data.result != null) {

                    activity.orderStatusView.setText(data.result.Title);

                    // 优惠券
                    if (UriPathUtil.isBlank(data.result.Coupon)) {
                        // The none label is used whenever UriPathUtil.isBlank reports the coupon
                        // blank.
                        activity.hotelNameView.setText("优惠券:无");
                    } else {
                        activity.hotelNameView.setText("优惠券:"
                                + data.result.Coupon);
                    }

                    // 订单价格
                    activity.checkInView.setText("订单价格:"
                            + data.result.TotalPrice + "元");

                    // 办理人
                    final String person = data.result.Person;
                    if (!UriPathUtil.isBlank(person)) {
                        // Person is expected to hold at least two comma-separated counts (adults,
                        // then children), and a count of "0" drops its part. For example, "1,2"
                        // shows "办理份数: 1个成人2个儿童" and "0,0" shows only the label.
                        final String[] personList = person.split(",");
                        activity.checkOutView.setText("办理份数: "
                                + ((personList[0].equals("0")) ? "" : personList[0] + "个成人")
                                + ((personList[1].equals("0")) ? "" : personList[1] + "个儿童"));
                    }

                    // 订单日期
                    String orderDate = data.result.AddDate;
                    // A 'T' between the date and time parts becomes a space so the text can match
                    // dateFormat's pattern.
                    if (orderDate != null && orderDate.contains("T")) {
                        orderDate = orderDate.replace("T", " ");
                    }
                    if (orderDate != null) {
                        try {
                            // Re-rendering through the same dateFormat normalises the date to its
                            // pattern; a parse failure leaves the field empty.
                            orderDate = activity.dateFormat.format(activity.dateFormat
                                    .parse(orderDate));
                        } catch (final ParseException e) {
                            orderDate = "";
                            e.printStackTrace();
                        }
                    }

                    activity.roomTypeView.setText(orderDate);

                    // 订单号
                    activity.guestNameView.setText("订单号:" + data.result.OrderId);

                    activity.phoneView.setText(data.result.OrderState);

                    // 联系人信息
                    final LinearLayout customerLayout = (LinearLayout) activity
                            .findViewById(R.id.visaTypeLayout);

                    // The loop runs once, so each result appends exactly one contact row holding
                    // Contact and Mobile.
                    for (int i = 0; i < 1; i++) {
                        final View contactView = LayoutInflater.from(activity)
                                .inflate(
                                        R.layout.xml_list_item_order_contact,
                                        null);
                        // totalPriceView and orderNoView are rebound to the new contact row's
                        // views, replacing whatever they referred to before.
                        activity.totalPriceView = (TextView) contactView
                                .findViewById(R.id.textView2);
                        activity.orderNoView = (TextView) contactView
                                .findViewById(R.id.textView4);
                        activity.totalPriceView.setText(data.result.Contact);
                        activity.orderNoView.setText(data.result.Mobile);

                        customerLayout.addView(contactView);
                    }

                    // 申请人信息
                    if (data.result.Guests != null) {

                        LinearLayout guestLayout = (LinearLayout) activity
                                .findViewById(R.id.visaCustomerLayout);

                        // One row per guest is inflated without a parent and appended. Rows are
                        // never removed, so repeated results add duplicates.
                        for (int i = 0; i < data.result.Guests.size(); i++) {
                            View guestView = LayoutInflater.from(activity)
                                    .inflate(
                                            R.layout.xml_list_item_flight_order_detail_2,
                                            null);
                            // roomCountView and nightsView are rebound on each pass and end up on
                            // the last guest's row.
                            activity.roomCountView = (TextView) guestView
                                    .findViewById(R.id.hotelNameLV);
                            activity.nightsView = (TextView) guestView
                                    .findViewById(R.id.hotelPriceTV);
                            activity.roomCountView
                                    .setText(data.result.Guests.get(i).Name);
                            activity.nightsView
                                    .setText(data.result.Guests.get(i).Certificates);

                            guestLayout.addView(guestView);
                        }
                    }

                    // scrollView becomes visible only after every field and row above is filled.
                    activity.scrollView.setVisibility(View.VISIBLE);
                } else {
                    // The payload arrived but its result was null.
                    UiHelper.showMessage("暂时没有数据");
                }
            } else {
                // The response completed without a payload.
                UiHelper.showMessage("加载数据失败，请重新加载");
            }
        }
    }

}
