/*
 * Fills the detail screen from a completed line-detail reply, acting only when both its line and
 * census parts are present. It builds one full-size ImageBox per picture and loads each through
 * bitmapUtils. It then writes line fields and census scores into the labels, loads the journey
 * feature HTML into the web view and stores two values in GlobalState. The pager adapter is
 * attached only after imageBoxes is filled, and the scroll view and map text are shown last.
 */
package com.jalvoto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvoto.servicemodel.XianLuXiangqingSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.controls.ImageBox;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class LineDetailCallback implements TypedResultCallback<XianLuXiangqingSM> {

	final Dianping_JingdianxinxiActivity activity;

	LineDetailCallback(Dianping_JingdianxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response,
			XianLuXiangqingSM data) {

		if (response.isCompleted()) {
			if (data.result.line != null && data.result.census != null) {
				// A line without pictures (an empty list arrives as null) still shows its details.
				for (int i = 0; data.result.images != null && i < data.result.images.size(); i++) {
					ImageBox v = new ImageBox(activity);

					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT);
					v.setLayoutParams(params);
					v.setScaleType(ImageView.ScaleType.FIT_XY);
					// The picture path is first turned into a full URL by
					// ImageUrlHelper.toImageUrl.
					activity.bitmapUtils.display(v,
							ImageUrlHelper
									.toImageUrl(data.result.images.get(i).imgUrl));
					activity.imageBoxes.add(v);
				}

				// These GlobalState values are static fields, so they outlive this screen, and the
				// most recently shown line's values replace earlier ones.
				GlobalState.sortOrder = data.result.line.autoid;
				activity.infoLabel1.setText("产品编号"
						+ data.result.line.tripnumber);
				activity.infoLabel3.setText(data.result.line.title);
				activity.infoLabel13
						.setText(data.result.line.NOHTMLJF);
				activity.infoLabel5.setText(data.result.line.accommodationtype);
				activity.infoLabel7
						.setText(data.result.line.tripdays + "");
				activity.infoLabel6.setText(data.result.line.startplace);
				activity.infoLabel8
						.setText(data.result.line.targetplace);
				activity.infoLabel4
						.setText("¥" + data.result.line.price);

				activity.infoLabel9
						.setText("行程：" + data.result.census.start4);
				activity.infoLabel10
						.setText("住宿：" + data.result.census.start3);
				activity.infoLabel11
						.setText("餐饮：" + data.result.census.start2);
				activity.infoLabel12
						.setText("导游：" + data.result.census.start1);
				activity.infoLabel2.setText(data.result.census.num
						+ "人点评");
				String journeyFeature = new String();

				journeyFeature = data.result.line.journeyfeature;

				// The HTML is loaded with a null base URL, so relative links inside it have no
				// base to resolve against.
				activity.webView.loadDataWithBaseURL(null, journeyFeature.toString(),
						"text/html", "utf-8", null);

				// The rating bar index is zero-based, so a start5 score of 4 selects index 3.
				activity.ratingBar
						.setSelectIndex((int) data.result.census.start5 - 1);
				GlobalState.endDate = data.result.line.journeygeneral;
				activity.imagePager.setAdapter(activity.pagerAdapter);
				activity.scrollView.setVisibility(View.VISIBLE);
				activity.mapText.setVisibility(View.VISIBLE);
			}
		}
	}
}
