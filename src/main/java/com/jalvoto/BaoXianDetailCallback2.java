/*
 * Handles the reply to the insurance-detail bottom request. On a completed call with a body, it
 * copies four text fields from result.Result into the activity. It then appends four rows to
 * activity.bottomLayout, each built from the same layout. Each row pairs a fixed notice icon with
 * one activity field, in the order insuranceTag, startDate, insuranceCode, endDate.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.servicemodel.BaoXianDetial_bottom_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class BaoXianDetailCallback2 implements
		TypedResultCallback<BaoXianDetial_bottom_SM> {
	final BaoXianDetialActivity activity;

	BaoXianDetailCallback2(BaoXianDetialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response, BaoXianDetial_bottom_SM result) {
		if (response.isCompleted() && result != null) {
			// When Result is null, the four activity fields keep their earlier values, but all
			// four rows are still added and show those values.
			if (result.Result != null) {
				activity.startDate = result.Result.GuaLegal;
				activity.endDate = result.Result.SettlementInfo;
				activity.insuranceCode = result.Result.SpecialExplain;
				activity.insuranceTag = result.Result.SpecialGua;
			}
			// Each row is a fresh inflation because a View can have only one parent. The null
			// parent means the layout's root layout parameters are not applied here.
			View incl = LayoutInflater.from(activity
					.getApplicationContext()).inflate(
					R.layout.baoxiandetail_bottom_content, null);

			ImageView left = (ImageView) incl
					.findViewById(R.id.baoxiandetail_img);
			TextView right = (TextView) incl.findViewById(R.id.baoxiandetail_buttomdetail);
			left.setImageResource(R.drawable.baoxiandetail_notice1);
			right.setText(activity.insuranceTag);
			// Rows are appended, never replaced, so every completed reply adds four more rows to
			// whatever bottomLayout already holds.
			activity.bottomLayout.addView(incl);
			View incl2 = LayoutInflater.from(activity
					.getApplicationContext()).inflate(
					R.layout.baoxiandetail_bottom_content, null);
			ImageView left2 = (ImageView) incl2
					.findViewById(R.id.baoxiandetail_img);
			TextView right2 = (TextView) incl2
					.findViewById(R.id.baoxiandetail_buttomdetail);
			left2.setImageResource(R.drawable.baoxiandetail_notice2);
			right2.setText(activity.startDate);
			activity.bottomLayout.addView(incl2);
			View inci = LayoutInflater.from(
					activity.getApplicationContext()).inflate(
					R.layout.baoxiandetail_bottom_content, null);
			ImageView lefti = (ImageView) inci
					.findViewById(R.id.baoxiandetail_img);
			TextView righti = (TextView) inci
					.findViewById(R.id.baoxiandetail_buttomdetail);

			lefti.setImageResource(R.drawable.baoxiandetail_notice3);
			righti.setText(activity.insuranceCode);
			activity.bottomLayout.addView(inci);
			View inci1 = LayoutInflater.from(
					activity.getApplicationContext()).inflate(
					R.layout.baoxiandetail_bottom_content, null);

			ImageView left1 = (ImageView) inci1
					.findViewById(R.id.baoxiandetail_img);
			TextView right1 = (TextView) inci1
					.findViewById(R.id.baoxiandetail_buttomdetail);

			left1.setImageResource(R.drawable.baoxiandetail_notice4);
			
			right1.setText(activity.endDate);
			activity.bottomLayout.addView(inci1);
		}
	}

}
