/*
 * Fills the visa detail screen from a detail reply. It loads the flag picture, writes the name,
 * price and other text fields, and stores the title, vid, price and two notice texts on the
 * activity. It then reveals the scroll view and container, and in every case it finishes by asking
 * whether the visa is already collected.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.servicemodel.QianzhengxiangqingSM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class QianZhengDetailCallback implements TypedResultCallback<QianzhengxiangqingSM>{
	final QianzhengDetailActivity activity;
	QianZhengDetailCallback(QianzhengDetailActivity acty){
		activity = acty;
	}
	
	@Override
	public void onResult(ServiceResponse response, QianzhengxiangqingSM result) {
		// An incomplete reply shows "加载数据失败". A completed reply with a null result shows nothing,
		// and a null inner result shows "暂时没有数据".
		if(response.isCompleted()){
			if(result != null){
				if(result.result!=null){

					ImageUtils.getLoader(activity).display(activity.visaImage, ImageUrlHelper.toImageUrl(result.result.flagPicture));
					activity.nameText.setText(result.result.name);
					// The price is shown with a "价格：¥" prefix; for example, 300 becomes "价格：¥300".
					activity.subtitleText.setText("价格：¥"+result.result.price);
					activity.validityText.setText(result.result.expiryDate);
					activity.processingText.setText(result.result.durationOfStay);
					activity.requirementsText.setText(result.result.workDay);
					activity.stayText.setText(result.result.visaPlace);
					activity.feeText.setText(result.result.services);
					activity.visaTitle=result.result.name;
					// vid and price are stored as strings by concatenating them with an empty
					// string.
					activity.vid=result.result.vid+"";
					activity.price=result.result.price+"";
					activity.bookingNotice=result.result.content;
					activity.materialsNotice=result.result.notice;
					// Only this path makes the scroll view and container visible.
					activity.scrollView.setVisibility(View.VISIBLE);
					activity.containerLayout.setVisibility(View.VISIBLE);
				
					
					}else{
						UiHelper.showMessage("暂时没有数据");		
						}
				
			}
		}else{
			UiHelper.showMessage("加载数据失败");
		}
	//查询是否收藏
		activity.checkCollection();
}
}
