/*
 * Fills the scenic-spot detail screen from the detail service reply and copies key fields into
 * shared state. Text views, jingdianId and collectPrice are set from result. productId, title,
 * hours, address and introduction go into GlobalState.searchParams, and TransportGuide goes into
 * the static Jingdian_jiaotongxinxiActivity.trafficInfo. One cell is added per ticket, the banner
 * gets the picture URLs, and the content is made visible last.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.cellview.Jingdian_chanpinxiangqingCell;
import com.jalvoto.cellviewmodel.Jingdian_chanpinxiangqingCellVM;
import com.jalvoto.servicemodel.JingdianxiangqingSM;
import com.jalvoto.servicemodel.Jingdianxiangqing_ticketsSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;

/**
 * 景区详情
 */
class ScenicDetailCallback implements TypedResultCallback<JingdianxiangqingSM> {

	final JingdianDetailActivity activity;
	ScenicDetailCallback(JingdianDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, JingdianxiangqingSM response) {
		if (state.isCompleted() ) {
			if( response != null){
				if(response.result != null){

					activity.nameText.setText("产品编码："+response.result.pId);
					GlobalState.searchParams.productId = response.result.pId;
					activity.titleText.setText("<"+response.result.title+">");
					GlobalState.searchParams.title = response.result.title;
					activity.jingdianId = response.result.pId+"";
					activity.addressText.setText(response.result.openHours);
					activity.priceText.setText(response.result.address);
					activity.introText.setText(response.result.notice);
					activity.collectPrice = response.result.price+"";
					GlobalState.searchParams.openHours = response.result.openHours;
					GlobalState.searchParams.address = response.result.address;
					GlobalState.searchParams.introduction = response.result.intro;
					Jingdian_jiaotongxinxiActivity.trafficInfo = response.result.TransportGuide;
					// Each ticket gets its own Jingdian_chanpinxiangqingCell, bound to a new view
					// model and appended to introLayout.
					for(Jingdianxiangqing_ticketsSM ticket : response.result.tickets){
						Jingdian_chanpinxiangqingCell cell = new Jingdian_chanpinxiangqingCell(activity);
						cell.bind(new Jingdian_chanpinxiangqingCellVM(ticket));
						activity.introLayout.addView(cell);
					}
					if(response.result.pictrues != null && response.result.pictrues.size() > 0){
						// The picture list is created on first use and cleared on later replies,
						// so URLs from an earlier load are not shown twice.
						if (activity.imageUrls == null) {
							activity.imageUrls = new ArrayList<>();
						} else {
							activity.imageUrls.clear();
						}
						for(String url : response.result.pictrues){
							activity.imageUrls.add(ImageUrlHelper.toImageUrl(url));
						}
						activity.banner.setLunBo_TuPian("景点", activity.imageUrls, null);
					}

					// The scroll view and content layout are revealed only after every field above
					// has been filled.
					activity.scrollView.setVisibility(View.VISIBLE);
					activity.contentLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
