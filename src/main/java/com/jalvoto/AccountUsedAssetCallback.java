/*
 * Same flow as the unused-coupon callback, but it reads result.useArrayList. Each used coupon
 * becomes a Gerenzhongxin_WodeyouhuiquanVM in activity.coupons, which a fresh CouponAdapter shows
 * in couponGrid.
 */
package com.jalvoto;

import com.jalvoto.adapter.CouponAdapter;
import com.jalvoto.cellviewmodel.Gerenzhongxin_WodeyouhuiquanVM;
import com.jalvoto.servicemodel.Gerenzhongxin_WodeyouhuiquanSM;
import com.jalvoto.servicemodel.Gerenzhongxin_Wodeyouhuiquan_useSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 已使用资产回调
 */
class AccountUsedAssetCallback implements TypedResultCallback<Gerenzhongxin_WodeyouhuiquanSM> {

	final Jibenxinxi_ZhanghuzichanActivity activity;
	AccountUsedAssetCallback(Jibenxinxi_ZhanghuzichanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, Gerenzhongxin_WodeyouhuiquanSM response) {

		if (state.isCompleted() ) {
			if( response != null){
				if(response.result != null){
					if(response.result.useArrayList != null && response.result.useArrayList.size() > 0){
						for(Gerenzhongxin_Wodeyouhuiquan_useSM couponSM :response.result.useArrayList){
							Gerenzhongxin_WodeyouhuiquanVM couponVM = new Gerenzhongxin_WodeyouhuiquanVM(couponSM);
							activity.coupons.add(couponVM);
						}
					}
					// The adapter is rebuilt even when the list is missing or empty, as long as
					// result is non-null, so the grid shows whatever coupons already holds.
					activity.couponGridAdapter = new CouponAdapter(activity);
					activity.couponGridAdapter.addItems(activity.coupons, true);
					activity.couponGrid.setAdapter(activity.couponGridAdapter);

				}
			}
		}
	}
}
