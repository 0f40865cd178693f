/*
 * Header texts come straight from the result fields, and one contact row plus one row per guest is
 * inflated and appended to its container. A missing result or body shows a message instead, and an
 * incomplete response changes nothing on screen.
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

/**
 * Fills the group-tour order detail screen from the detail response and then reveals
 * detailScrollView.
 */
class OrderDetailLoadCallback implements
		TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> {

	final Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity activity;

	OrderDetailLoadCallback(Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, Gerenzhongxin_Dindanxiangqing_SM data) {
		if (response.isCompleted()) {
			if (data != null) {
				if (data.result != null) {
					// 订单标题
					activity.orderIdText.setText(data.result.Title);
					// Blank Remarks falls back to fixed text, so no empty value follows the label.
					if (!UriPathUtil.isBlank(data.result.Remarks)) {
						activity.contactPhoneText.setText("\u4f18\u60e0\u5238:"
								+ data.result.Remarks);
					} else {
						activity.contactPhoneText.setText("优惠券: 无");
					}

					activity.contactNameText
							.setText("\u8ba2\u5355\u4ef7\u683c:"
									+ data.result.TotalPrice);
					String persons = data.result.Person;
					// Each comma in Person is replaced by a label and another label is appended at
					// the end, so a value with one comma such as "2,1" shows as two counts, each
					// followed by its label.
					persons = persons.replace(",", "\u6210\u4eba");
					activity.priceText.setText("\u51fa\u6e38\u4eba\u6570:"
							+ persons
							+ "\u513f\u7ae5");

					// 日期
					String dateString = data.result.AddDate;
					// A T between the date part and the time part becomes a space first, so the
					// string can be parsed by activity.dateFormat and then reformatted.
					if (dateString != null && dateString.contains("T")) {
						dateString = dateString.replace("T", " ");
					}
					if (dateString != null) {
						try {
							dateString = activity.dateFormat
									.format(activity.dateFormat.parse(dateString));
						} catch (ParseException e) {
							// A date that fails to parse is shown as empty text; a null AddDate
							// reaches setText as null.
							dateString = "";
							e.printStackTrace();
						}

					}
					activity.contactAddressText.setText(dateString);

					activity.orderDateText.setText("\u8ba2\u5355\u53f7:"
							+ data.result.OrderId);

					activity.payStatusText.setText("\u56e2\u671f:"
							+ data.result.DtStart);

					activity.statusText.setText(data.result.OrderState);
					

					LinearLayout linearlayout = (LinearLayout)activity.findViewById(R.id.dingdanxiangqing_jieshaouxiuban_gentuanlijiegou);
					// count is fixed at 1, so exactly one contact row is inflated, and remarkText
					// and refundText end up pointing at that row's views.
					int count = 1;
					for(int i = 0; i < count; i++){
						View view = LayoutInflater.from(activity).inflate(R.layout.gentuanyoudingdanxiangqing_list_moban, null);
						activity.remarkText = (TextView)view.findViewById(R.id.gentuanyoudingdanxiangqing_lianxidianhua);
						activity.refundText = (TextView)view.findViewById(R.id.gentuanyoudingdanxiangqing_koucaizhanghao);
						activity.remarkText.setText(data.result.Contact);
						activity.refundText.setText(data.result.Mobile);
						// addView appends and nothing here removes earlier rows, so a second
						// response adds its rows after the first ones.
						linearlayout.addView(view);
						}
					
					
					if(data.result.Guests != null){
					LinearLayout	linearlayout_guest = (LinearLayout)activity.findViewById(R.id.gentuanyoudingdanxiangqing_zhuyilianxiren_gentuanlijiegou);
						int	guests_count = data.result.Guests.size();
						// One row per guest shows Name and Certificates; couponText and
						// extraInfoText end up bound to the last guest row.
						for(int i = 0; i < guests_count ; i++){
							View view1 = LayoutInflater.from(activity).inflate(R.layout.gentuanyoudingdanxiangqing_zhuyilianxiren, null);							
							activity.couponText = (TextView)view1.findViewById(R.id.gentuanyoudingdanxiangqing_quancundanhao);
							activity.extraInfoText = (TextView)view1.findViewById(R.id.gentuanyoudingdanxiangqing_lvxingneirongmiaoshu);
							activity.couponText.setText(data.result.Guests.get(i).Name);
							activity.extraInfoText.setText(data.result.Guests.get(i).Certificates);
							linearlayout_guest.addView(view1);
						}
					}
					activity.detailScrollView.setVisibility(View.VISIBLE);

				} else {
					UiHelper.showMessage("暂时没有数据");
				}
			} else {
				UiHelper.showMessage("数据加载失败");
			}
		}

	}
    
	
}
