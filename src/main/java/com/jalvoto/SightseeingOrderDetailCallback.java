/*
 * Fills the sightseeing order detail screen from an order detail response. onResult writes title,
 * coupon, price, ticket counts, order date, order id, state and trip start date into the
 * activity's text views. It appends a contact row to groupTourOderDetailInfoContainer and then
 * reveals detailScrollView. Separate messages cover a null payload and a null result, while an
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

class SightseeingOrderDetailCallback implements TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> {

    SightseeingOrderDetailCallback(final Gerenzhongxin_Jingdian_DingdanxiangqingActivity activity) {
        this.activity = activity;
    }

    final Gerenzhongxin_Jingdian_DingdanxiangqingActivity activity;

    @Override
    public void onResult(ServiceResponse response,
                         Gerenzhongxin_Dindanxiangqing_SM data) {
        // An incomplete response falls through silently, with no message and no view changes.
        if (response.isCompleted()) {
            if ((data != null)) {
                if (data.result != null) {

                    activity.orderIdText.setText(data.result.Title);

                    // 优惠券
                    if (UriPathUtil.isBlank(data.result.Coupon)) {
                        // The none label is used whenever UriPathUtil.isBlank reports the coupon
                        // blank, so null and empty are treated alike here.
                        activity.priceText.setText("优惠券:无");
                    } else {
                        activity.priceText.setText("优惠券:" + data.result.Coupon);
                    }

                    // 订单价格
                    activity.contactNameText.setText("订单价格:"
            + data.result.TotalPrice);

                    // 下单人数
                    final String person = data.result.Person;
                    if (!UriPathUtil.isBlank(person)) {
                        // Person is expected to hold at least two comma-separated counts (adults,
                        // then children), and a count of "0" drops its part. For example, "2,0"
                        // shows "购买张数: 2个成人" and "0,1" shows "购买张数: 1个儿童".
                        final String[] personList = person.split(",");
                        activity.contactPhoneText.setText("购买张数: "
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
                            // Parsing and formatting with the same dateFormat re-renders the date
                            // in its pattern; on a parse failure the field is shown empty.
                            orderDate = activity.dateFormat.format(activity.dateFormat
                                    .parse(orderDate));
                        } catch (final ParseException e) {
                            orderDate = "";
                            e.printStackTrace();
                        }
                    }
                    activity.contactAddressText.setText(orderDate);

                    // 订单号
                    activity.orderDateText.setText("订单号:" + data.result.OrderId);

                    // 订单状态
                    activity.statusText.setText(data.result.OrderState);

                    // 出游日期
                    activity.paymentText.setText("出游日期：" + data.result.DtStart);

                    // 联系人信息
                    final int contactCount = 1;
                    // The container is looked up on the activity's current layout on each result,
                    // so it must be present there.
                    final LinearLayout container2 = (LinearLayout) activity
                            .findViewById(R.id.groupTourOderDetailInfoContainer);

                    // contactCount is fixed at 1, so exactly one contact row is appended per result;
                    // rows are added, never removed.
                    for (int contactIndex = 0; (contactIndex < contactCount); contactIndex++) {
                        final View contactView = LayoutInflater.from(activity).inflate(
                                R.layout.xml_list_item_order_contact, null);
                        // remarkText and refundText are rebound to the newly inflated row,
                        // replacing any views they pointed at before.
                        activity.remarkText = (TextView) contactView.findViewById(R.id.textView2);
                        activity.refundText = (TextView) contactView.findViewById(R.id.textView4);
                        activity.remarkText.setText(data.result.Contact);
                        activity.refundText.setText(data.result.Mobile);

                        container2.addView(contactView);
                    }

                    // The detail appears only after all fields above are
                    // filled.
                    activity.detailScrollView.setVisibility(View.VISIBLE);

                } else {
                    // The payload arrived but its result was null.
                    UiHelper.showMessage("暂时没有数据");
                }
            } else {
                // The response completed without a payload.
                UiHelper.showMessage("加载数据失败");
            }
        }
    }


}
