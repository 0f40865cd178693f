/*
 * Fills the order detail screen once the detail request finishes. For a completed reply with a
 * non-null result, it writes the title, coupon, price, traveller counts, start and end dates,
 * order date, order number and state into the activity's text views. It then inflates one contact
 * row and one row per guest, and makes the scroll content visible. A null detail or a null result
 * shows a message instead, and an incomplete reply does nothing.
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

class OrderDetailLoadHandler implements TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> {

	private Gerenzhongxin_BaoxiandingdanxiangqingActivity activity;

	public OrderDetailLoadHandler(Gerenzhongxin_BaoxiandingdanxiangqingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Dindanxiangqing_SM detail) {
		if (response.isCompleted()) {
			if (detail != null) {
				if (detail.result != null) {
					activity.productNameText.setText(detail.result.Title);
					activity.contactText.setText("优惠券:" + detail.result.Coupon);
					activity.statusText.setText("订单价格:" + detail.result.TotalPrice);
					// Each comma in Person is replaced with the adult label, so "2,1" is shown as
					// 出游人数:2成人1儿童.
					String person = detail.result.Person.replace(",", "成人");
					activity.priceText.setText("出游人数:" + person + "儿童");
					activity.travelDateText.setText("开始时间：" + detail.result.DtStart);
					// When DtEnd contains T, only the part before the first T is shown, which
					// drops the time.
					if(detail.result.DtEnd.contains("T")){
						String[] end = detail.result.DtEnd.split("T");
						activity.cancelText.setText("返回时间：" + end[0]);
					}else{
						activity.cancelText.setText("返回时间：" + detail.result.DtEnd);
					}
					String orderDate = detail.result.AddDate;
					// Replacing T with a space lets activity.dateFormat parse the text, and
					// formatting the parsed value puts it back in that same format. A parse
					// failure shows an empty order date.
					if (orderDate != null && orderDate.contains("T")) {
						orderDate = orderDate.replace("T", " ");
					}
					if (orderDate != null) {
						try {
							orderDate = activity.dateFormat.format(activity.dateFormat.parse(orderDate));
						} catch (ParseException e) {
							orderDate = "";
							e.printStackTrace();
						}
					}
					activity.orderDateText.setText(orderDate);
					activity.orderNumberText.setText("订单号:" + detail.result.OrderId);
					activity.amountText.setText(detail.result.OrderState);
					LinearLayout validationLayout = (LinearLayout) activity.findViewById(R.id.ll_validation);
					// The loop body runs exactly once. It repoints activity.productNameText at the
					// new row's view, so the title view set above no longer receives writes
					// through that field.
					for (int i = 0; i < 1; i++) {
						View view = LayoutInflater.from(activity).inflate(R.layout.baoxian_validation_item, null);
						activity.productNameText = (TextView) view.findViewById(R.id.tv_product_name);
						activity.travelerText = (TextView) view.findViewById(R.id.tv_traveler);
						activity.productNameText.setText(detail.result.Contact);
						activity.travelerText.setText(detail.result.Mobile);
						validationLayout.addView(view);
					}
					// Rows are appended to ll_contact without clearing it first, and remarkText
					// and insuranceText end up pointing at the last guest row.
					if (detail.result.Guests != null) {
						LinearLayout contactLayout = (LinearLayout) activity.findViewById(R.id.ll_contact);
						for (int i = 0; i < detail.result.Guests.size(); i++) {
							View view = LayoutInflater.from(activity).inflate(R.layout.baoxian_contact_item, null);
							activity.remarkText = (TextView) view.findViewById(R.id.tv_remark);
							activity.insuranceText = (TextView) view.findViewById(R.id.tv_insurance);
							activity.remarkText.setText(detail.result.Guests.get(i).Name);
							activity.insuranceText.setText(detail.result.Guests.get(i).Certificates);
							contactLayout.addView(view);
						}
					}
					activity.contentScroll.setVisibility(View.VISIBLE);
				} else {
					UiHelper.showMessage("暂时没有数据");
				}
			} else {
				UiHelper.showMessage("数据加载失败");
			}
		}
	}
}
