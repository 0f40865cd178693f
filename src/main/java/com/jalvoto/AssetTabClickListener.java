/*
 * Routes clicks on the account-asset screen by view id. One id opens
 * Jibenxinxi_JifenduihuanActivity for a result. The others reload data and swap the text colours
 * and the two side icons, so the chosen tab looks selected.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

/**
 * 导航标签点击监听
 */
class AssetTabClickListener implements View.OnClickListener {

	final Jibenxinxi_ZhanghuzichanActivity activity;
	AssetTabClickListener(Jibenxinxi_ZhanghuzichanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// Ids that match no case are ignored.
		switch (view.getId()) {
		case R.id.points_detail:
			Intent intent = new Intent(activity, Jibenxinxi_JifenduihuanActivity.class);
			// Request code 1 comes back to the activity's onActivityResult when the opened screen
			// finishes.
			activity.startActivityForResult(intent, 1);
			break;
		case R.id.account_info_view:
			activity.refreshData();
			activity.pointsLabelText.setTextColor(activity.colorNormal);
			activity.balanceText.setTextColor(activity.colorSelected);
			// The left and right icons take opposite drawables here and in the coupon_view case,
			// mirroring which side is active.
			activity.pointsIconLeft.setImageResource(R.drawable.point_bg_right);
			activity.pointsIconRight.setImageResource(R.drawable.point_bg_left);
			break;
		case R.id.coupon_view:
			activity.pointsLabelText.setTextColor(activity.colorSelected);
			activity.balanceText.setTextColor(activity.colorNormal);
			activity.loadCoupons();
			activity.pointsIconLeft.setImageResource(R.drawable.point_bg_left);
			activity.pointsIconRight.setImageResource(R.drawable.point_bg_right);
			break;
		case R.id.coupon_value_text:
			activity.couponCountText.setTextColor(activity.colorSelected);
			activity.couponValueText.setTextColor(activity.colorNormal);
			activity.reloadCoupons();
			activity.couponIconLeft.setImageResource(R.drawable.point_bg_left);
			activity.couponIconRight.setImageResource(R.drawable.point_bg_right);
			break;
		}
	}
}
