/*
 * Fills the merchant detail screen from a detail reply. It copies the company name, picture and Id
 * into GlobalState's userId, token and pageNumber, then loads the picture and writes the text
 * tabs. The score view is set from the activity's own recmLevel minus one, so a level of 3 selects
 * index 2. Finally the list and the comment entry are shown.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.servicemodel.ShangjiaxiangqingSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class XiangqingLoadCallback implements TypedResultCallback<ShangjiaxiangqingSM>{
	final ShangjiaXiangqingActivity activity;
	XiangqingLoadCallback(ShangjiaXiangqingActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, ShangjiaxiangqingSM data) {
		if (response.isCompleted() && data != null) {
			if (data.result != null) {
				// These are static GlobalState fields, so any later reader sees this merchant's
				// values until another reply overwrites them.
				GlobalState.userId = data.result.Commpany;
				GlobalState.token = data.result.Pictrue;
				GlobalState.pageNumber = data.result.Id;

				ImageUtils.getLoader(activity).display(activity.supplierImage, ImageUrlHelper.toImageUrl(data.result.Pictrue));
				// 公司名称
				activity.tabAll.setText(data.result.Commpany);
				// 公司介绍
				activity.tabOther.setText(data.result.Introduction);
				// 经营范围
				activity.tabMid.setText(data.result.Businessscope);
				// 法人代表
				activity.tabGood.setText(data.result.Representative);
				// 点评人数
				activity.tabExtra.setText(data.result.Clicks + "人点评");
				// 联系方式
				activity.tabBad.setText(data.result.Telphone);
				// 推荐等级
				activity.scoreView.setSelectIndex(activity.recmLevel - 1);
				// 注册资金
				String registeredCapital = data.result.Registeredcapital;
				// Registered capital always ends in "万": a blank value becomes "0万", "500" becomes
				// "500万", and "500万" is kept as it is.
				if (UriPathUtil.isBlank(registeredCapital)) {
					registeredCapital = "0万";
				} else if (!registeredCapital.contains("万")) {
					registeredCapital += "万";
				}
				activity.tabPics.setText(registeredCapital);

				activity.listContainer.setVisibility(View.VISIBLE);
				activity.commentEntry.setVisibility(View.VISIBLE);
			} else {
				// A null inner result shows "暂时没有数据"; an incomplete reply or null data shows
				// nothing.
				UiHelper.showMessage("暂时没有数据");
			}
		}
		
	}
	
}
