/*
 * Applies a coupon response to the order screen. It stores the discount and remark on the activity
 * and shows the remark. It subtracts the discount from the running total and redraws the total. It
 * then appends one map per coupon entry to activity.couponInfos.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.YouHuiQuanSM;
import com.jalvoto.servicemodel.YouHuiQuan_InfosSM;
import com.jalvoto.servicemodel.YouHuiQuan_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 服务加载：优惠券
 */
class CouponLoader implements TypedResultCallback<YouHuiQuanSM> {
	final GenTuanYou_DingDanQueRenActivity activity;

	CouponLoader(GenTuanYou_DingDanQueRenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse serviceResponse, YouHuiQuanSM fromServer) {
		if (serviceResponse.isCompleted() && fromServer != null) {
			// 获取数据
			if (fromServer.result != null) {
				YouHuiQuan_ResultSM result = fromServer.result;
				ArrayList<YouHuiQuan_InfosSM> infos = result.Infos;
				// ReliefPrice is kept on the activity so later code can read the discount that was
				// applied.
				activity.couponDiscount = result.ReliefPrice;
				activity.couponTitle = result.Remark;
				// 优惠内容及总价
				activity.couponValueText.setText("商家优惠：" + activity.couponTitle);
				// Subtracts from the current total instead of a base price, so each call lowers it
				// again. For example, 500 with a ReliefPrice of 50 becomes 450, and a second
				// identical reply makes it 400.
				activity.totalPrice = activity.totalPrice-activity.couponDiscount;
				activity.totalPriceText.setText("总价：¥" + activity.totalPrice + "元");
				// 填充列表数据
				if (infos != null && infos.size() > 0) {
					// Each map uses the keys "auid", "ExpiredTime", "MarketPrice", "Name", "Pic"
					// and "ReceiveTime"; MarketPrice is boxed as a Float. Entries are appended,
					// not replacing earlier ones.
					for (int i = 0; i < infos.size(); i++) {
						HashMap<String, Object> map = new HashMap<String, Object>();
						YouHuiQuan_InfosSM youhuiquan_model = infos.get(i);
						String auid = youhuiquan_model.AutoId;
						String ExpireTime = youhuiquan_model.ExpiredTime;
						float MarketPrice = youhuiquan_model.MarketPrice;
						String Name = youhuiquan_model.Name;
						String Pic = youhuiquan_model.Pic;
						String ReceiveTime = youhuiquan_model.ReceiveTime;
						map.put("auid", auid);
						map.put("ExpiredTime", ExpireTime);
						map.put("MarketPrice", MarketPrice);
						map.put("Name", Name);
						map.put("Pic", Pic);
						map.put("ReceiveTime", ReceiveTime);
						activity.couponInfos.add(map);
					}
				}
			}
		}
	}
}
