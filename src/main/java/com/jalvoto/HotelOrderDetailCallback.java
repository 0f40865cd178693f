/*
 * Fills the hotel order detail screen from an order detail response. onResult writes the fields of
 * object.result into the activity's text views and normalises the order date through the
 * activity's dateFormat. It copies stay dates and room count from the Hotels list, appends one
 * inflated row per guest to hotelCustomerLayout, and then reveals scrollView. A missing result
 * shows a failure message instead.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.servicemodel.Gerenzhongxin_Dindanxiangqing_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.text.ParseException;

class HotelOrderDetailCallback implements
        TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> {

    HotelOrderDetailCallback(
            final Gerenzhongxin_Jiudian_Dingdanxiangqing activity) {
        this.activity = activity;
    }

    final Gerenzhongxin_Jiudian_Dingdanxiangqing activity;

    @Override
    public void onResult(final ServiceResponse resp,
                         final Gerenzhongxin_Dindanxiangqing_SM object) {
        // An incomplete response or a null object does nothing, not even a message; only a
        // completed response whose result is null reaches the message branch.
        if (resp.isCompleted() && object != null) {
            if (object.result != null) {
                activity.roomCountView.setText(object.result.Contact);
                activity.nightsView.setText(object.result.Mobile);
                activity.hotelNameView.setText("订单号:"
                        + object.result.OrderId);

                // Each comma in Person becomes the adult label, so "2,1" is shown as
                // "入住人数:2成人1儿童".
                final String person = object.result.Person.replace(",", "成人");
                activity.phoneView.setText("入住人数:" + person + "儿童");
                final String guestCountText = activity.phoneView.getText().toString();

                activity.orderNoView.setText(object.result.OrderState);
                String orderDate = object.result.AddDate;
                // A 'T' between the date and time parts becomes a space so the text can match
                // dateFormat's pattern.
                if (orderDate != null && orderDate.contains("T")) {
                    orderDate = orderDate.replace("T", " ");
                }
                if (orderDate != null) {
                    try {
                        // A round trip through the same dateFormat re-renders the date in its
                        // pattern, and a parse failure leaves the field empty.
                        orderDate = activity.dateFormat.format(activity.dateFormat
                                .parse(orderDate));
                    } catch (final ParseException e) {
                        orderDate = "";
                        e.printStackTrace();
                    }
                }
                activity.totalPriceView.setText(orderDate);
                activity.orderStatusView.setText(object.result.Title);
                if (object.result.Hotels != null) {
                    // Each hotel overwrites the same four views, so with several hotels only the
                    // last one's dates and room count stay on screen.
                    for (int i = 0; i < object.result.Hotels.size(); i++) {
                        activity.checkInView.setText("入住日期:"
                                + object.result.Hotels.get(i).StartDate);
                        activity.checkOutView.setText("离店日期:"
                                + object.result.Hotels.get(i).StopDate);
                        activity.roomTypeView.setText("标准间:"
                                + object.result.Hotels.get(i).RoomCount);
                        activity.guestNameView.setText("住1晚");
                    }
                }

                if (object.result.Guests != null) {
                    final LinearLayout customerLayout = (LinearLayout) activity
                            .findViewById(R.id.hotelCustomerLayout);
                    // One row per guest is inflated without a parent and appended to
                    // hotelCustomerLayout. Existing rows are never cleared, so a repeated result
                    // adds duplicates.
                    for (int i = 0; i < object.result.Guests.size(); i++) {
                        final View customerView = LayoutInflater.from(activity)
                                .inflate(
                                        R.layout.xml_list_item_flight_order_detail_2,
                                        null);
                        // guestNameItem and guestCertItem end up pointing at the last guest's row
                        // after the loop.
                        activity.guestNameItem = (TextView) customerView
                                .findViewById(R.id.hotelNameLV);
                        activity.guestCertItem = (TextView) customerView
                                .findViewById(R.id.hotelPriceTV);
                        activity.guestNameItem
                                .setText(object.result.Guests.get(i).Name);
                        activity.guestCertItem
                                .setText(object.result.Guests.get(i).Certificates);
                        customerLayout.addView(customerView);
                    }
                }
                // scrollView becomes visible only after all fields and rows are filled.
                activity.scrollView.setVisibility(View.VISIBLE);
            } else {
                // Shown when the response completed but carried no result.
                UiHelper.showMessage("加载数据失败");
            }
        }
    }

}
