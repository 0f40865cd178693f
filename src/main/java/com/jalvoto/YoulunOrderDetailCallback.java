/*
 * Renders an order-detail response into the order screen. On a completed call it fills the header
 * text views, appends one contact row and one row per guest, then reveals the scroll view. A
 * missing bean or result shows a message instead, and an incomplete call does nothing.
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

class YoulunOrderDetailCallback implements TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM>
{
    final Gerenzhongxin_Youlun_DingdanxiangqingActivity activity;
    
    YoulunOrderDetailCallback(Gerenzhongxin_Youlun_DingdanxiangqingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ServiceResponse response, Gerenzhongxin_Dindanxiangqing_SM resultBean)
    {
        if (response.isCompleted())
        {
            if (resultBean != null)
            {
                if (resultBean.result != null)
                {
                    activity.orderStatusView.setText(resultBean.result.Title);
                    // A blank Remarks shows the coupon label with "无" (none); otherwise Remarks is
                    // appended to the label.
                    if (UriPathUtil.isBlank(resultBean.result.Remarks))
                        activity.guestNameView.setText("优惠券:无");
                    else
                        activity.guestNameView.setText("优惠券:" + resultBean.result.Remarks);
                    
                    activity.totalPriceView.setText("订单价格:" + resultBean.result.TotalPrice);
                    // Person holds the adult and child counts joined by a comma, so "2,1" becomes
                    // "2成人1" and then "2成人1儿童". Person must be non-null here or replace throws.
                    String person = resultBean.result.Person.replace(",", "成人");
                    activity.roomTypeView.setText("出游人数:" + person + "儿童");
                    
                    String addDate = resultBean.result.AddDate;
                    // A "T" separator between date and time is replaced by a space so dateFormat
                    // can parse the value.
                    if (addDate != null && addDate.contains("T"))
                        addDate = addDate.replace("T", " ");
                    
                    if (addDate != null)
                    {
                        try
                        {
                            // Parsing and reformatting with the same dateFormat normalises the
                            // text. A parse failure blanks the field instead of showing the raw
                            // value, and a null AddDate stays null.
                            addDate = activity.dateFormat.format(activity.dateFormat.parse(addDate));
                        }
                        catch (ParseException e)
                        {
                            addDate = "";
                            e.printStackTrace();
                        }
                    }
                    activity.orderNoView.setText(addDate);
                    activity.hotelNameView.setText("订单号:" + resultBean.result.OrderId);
                    activity.checkInView.setText("团期:" + resultBean.result.DtStart);
                    activity.phoneView.setText(resultBean.result.OrderState);
                    // Rows are appended without clearing the container, so each delivered response
                    // adds its rows on top of any already shown.
                    LinearLayout addContact = (LinearLayout) activity.findViewById(R.id.gerenzhongxin_wodedingdan_youlun_linShow1);
                    // The loop body runs exactly once, producing a single contact row filled with
                    // Contact and Mobile.
                    for (int i = 0; i < 1; i++)
                    {
                        View contactItem = LayoutInflater.from(activity).inflate(R.layout.contact_our_item, null);
                        // contactNameView and contactPhoneView on the activity end up pointing at
                        // the views of this inflated row.
                        activity.contactNameView = (TextView) contactItem.findViewById(R.id.contactinfo_left);
                        activity.contactPhoneView = (TextView) contactItem.findViewById(R.id.contactinfo_right);
                        activity.contactNameView.setText(resultBean.result.Contact);
                        activity.contactPhoneView.setText(resultBean.result.Mobile);
                        addContact.addView(contactItem);
                    }
                    
                    // A null Guests list skips guest rows entirely, and an empty list adds none.
                    if (resultBean.result.Guests != null)
                    {
                        LinearLayout guestsList = (LinearLayout) activity.findViewById(R.id.gerenzhongxin_wodedingdan_youlun_linShow2);
                        for (int i = 0; i < resultBean.result.Guests.size(); i++)
                        {
                            View guestItem = LayoutInflater.from(activity).inflate(R.layout.guest_info_item, null);
                            // guestNameText and certificateText are reassigned for every row, so
                            // afterwards they hold the last guest's views.
                            activity.guestNameText = (TextView) guestItem.findViewById(R.id.textMiaoshu);
                            activity.certificateText = (TextView) guestItem.findViewById(R.id.textJinE);
                            activity.guestNameText.setText(resultBean.result.Guests.get(i).Name);
                            activity.certificateText.setText(resultBean.result.Guests.get(i).Certificates);
                            guestsList.addView(guestItem);
                        }
                    }
                    // The scroll view becomes visible only on this fully populated path.
                    activity.scrollView.setVisibility(View.VISIBLE);
                }
                else
                    UiHelper.showMessage("暂时没有数据");
            }
            else
                UiHelper.showMessage("数据加载失败");
        }
    }
}
