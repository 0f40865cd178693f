/*
 * Fills the flight order detail screen from an order detail response. onResult copies the fields
 * of detail.result into text views held on the activity and normalises the order date through the
 * activity's dateFormat. It then fills up to two flight blocks and appends one inflated row per
 * guest to customerLayout. Only after that does it make detailScrollView visible. The activity's
 * view fields must already be bound before a result arrives, because this callback only reads and
 * writes them.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.servicemodel.Gerenzhongxin_Dindanxiangqing_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.text.ParseException;
import java.util.ArrayList;

class FlightOrderDetailCallback implements
        TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> {

    FlightOrderDetailCallback(
            final Gerenzhongxin_Jipiao_Dingdanxiangqing activity) {
        this.activity = activity;
    }

    final Gerenzhongxin_Jipiao_Dingdanxiangqing activity;

    @Override
    public void onResult(final ServiceResponse response,
                         final Gerenzhongxin_Dindanxiangqing_SM detail) {
        // An incomplete response or a missing payload leaves the screen untouched. No message is
        // shown and the scroll view keeps whatever visibility it had.
        if (response.isCompleted() && detail != null && detail.result != null) {

            // 联系人
            activity.statusText.setText(detail.result.Contact);

            // 联系人电话
            activity.remarkText.setText(detail.result.Mobile);

            // 订单状态
            activity.contactAddressText
                    .setText(detail.result.OrderState);

            // 标题
            activity.orderIdText.setText(detail.result.Title);

            // 下单人数
            final String person = detail.result.Person.replace(",", "成人");
            // Person holds comma-separated counts, and each comma becomes the adult label, so
            // "2,1" is shown as "入住人数:2成人1儿童".
            activity.payStatusText.setText("入住人数:" + person + "儿童");

            // 订单价格
            activity.priceText.setText("订单价格:" + detail.result.TotalPrice);

            // 订单优惠券
            if (detail.result.Coupon == null) {
                // Only a null Coupon gets the explicit none label; an empty string takes the else
                // branch and shows an empty value after the prefix.
                activity.contactNameText.setText("优惠券:无");
            } else {
                activity.contactNameText.setText("优惠券:"
                        + detail.result.Coupon);
            }
            // 订单号
            activity.orderDateText.setText("订单号"
                    + detail.result.OrderId);

            // 订单日期
            String orderDate = detail.result.AddDate;
            // A 'T' between the date and time parts becomes a space so the text can match
            // dateFormat's pattern before parsing.
            if (orderDate != null && orderDate.contains("T")) {
                orderDate = orderDate.replace("T", " ");
            }

            if (orderDate != null) {
                try {
                    // Parsing and then formatting with the same dateFormat re-renders the value in
                    // that pattern. A parse failure shows an empty field instead of the raw text,
                    // and a null AddDate skips this and reaches setText as null.
                    orderDate = activity.dateFormat.format(activity.dateFormat
                            .parse(orderDate));
                } catch (final ParseException e) {
                    orderDate = "";
                    e.printStackTrace();
                }
            }
            activity.contactPhoneText.setText(orderDate);

            /* 航班信息 */
            if (detail.result.Flights != null) {
                final ArrayList<Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM> flights = detail.result.Flights;
                /* 只有一个航班时隐藏第二个航班信息框 */
                if (flights.size() == 1) {
                    // With a single flight the second flight block is hidden; otherwise
                    // extraLayout keeps its current visibility.
                    activity.extraLayout.setVisibility(View.GONE);
                }

                final Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM flight1 = flights.get(0);
                if (flight1 != null) {
                    // The carrier name and flight number are joined with no separator.
                    activity.ticketInfoText.setText(flight1.CarrierName + flight1.FlightNo);
                    activity.ticketNumberText.setText(flight1.FromDate);
                }

                // The second block is filled only when the list holds exactly two flights.
                if (flights.size() == 2) {
                    final Gerenzhongxin_Dingdanxiangqingjipiao_ResuleSM flight2 = flights.get(1);
                    if (flight2 != null) {
                        activity.passengerText.setText(flight2.CarrierName + flight2.FlightNo);
                        activity.flightText.setText(flight2.FromDate);
                    }
                }
            }

            // 乘机人
            if (detail.result.Guests != null) {
                final LinearLayout container2 = (LinearLayout) activity
                        .findViewById(R.id.customerLayout);

                for (int i = 0; i < detail.result.Guests.size(); i++) {
                    // Each guest gets a row inflated without a parent and appended to
                    // customerLayout. Rows are never removed, so a second result adds to the rows
                    // already there.
                    final View roomView = LayoutInflater.from(activity)
                            .inflate(
                                    R.layout.xml_list_item_flight_order_detail_2,
                                    null);
                    // refundText and couponText are reassigned on every pass, so after the loop
                    // these activity fields point at the last guest's row.
                    activity.refundText = (TextView) roomView
                            .findViewById(R.id.hotelNameLV);
                    activity.couponText = (TextView) roomView
                            .findViewById(R.id.hotelPriceTV);
                    activity.refundText
                            .setText(detail.result.Guests.get(i).Name);
                    activity.couponText
                            .setText(detail.result.Guests.get(i).Certificates);

                    container2.addView(roomView);
                }
            }

            // detailScrollView becomes visible only on this success path.
            activity.detailScrollView.setVisibility(View.VISIBLE);
        }
    }
}
