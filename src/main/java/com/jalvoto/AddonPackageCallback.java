/*
 * Receives the add-on package response for the booking screen, turns each returned add-on into a
 * cell view model in the activity's addonList, and then asks the activity to build views from that
 * list. On any completed response, the scroll view and book button are shown first, whatever the
 * payload holds. A code other than "0", a missing result or an empty add-on list shows a message
 * instead of views.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.cellviewmodel.Ziyouxing_FujiaxuanxiangCellVM;
import com.jalvoto.servicemodel.Ziyouxing_DujiaTaocanSM;
import com.jalvoto.servicemodel.Ziyouxing_DujiaTaocan_AddValueSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class AddonPackageCallback implements TypedResultCallback<Ziyouxing_DujiaTaocanSM> {
    final ZiYouXing_ChanPinYuDingActivity activity;
    AddonPackageCallback(ZiYouXing_ChanPinYuDingActivity a){activity=a;}
	        @Override
	        public void onResult(ServiceResponse serviceResponse, Ziyouxing_DujiaTaocanSM data) {
			     if (serviceResponse.isCompleted()) {
			    	 activity.  scrollView.setVisibility( View.VISIBLE);
					 activity.  bookButton.setVisibility( View.VISIBLE);
			         if (data != null) {
						 if("0".equals(data.Code)&&data.Result!=null){
							 // The list is cleared before refilling so that repeated responses do
							 // not add duplicate cells.
							 if(activity.addonList!=null)
								 activity.addonList.clear();
							  if(data.Result.AddValue!=null&&data.Result.AddValue.size()>0){
							    	 for (Ziyouxing_DujiaTaocan_AddValueSM dataCell: data.Result.AddValue) {
								     	Ziyouxing_FujiaxuanxiangCellVM cellVM = new Ziyouxing_FujiaxuanxiangCellVM();
								     	cellVM.Id=dataCell.Id;
								     	cellVM.Title=dataCell.Title;
								     	cellVM.Type=dataCell.Type;
								     	cellVM.Price=dataCell.Price;
								     	cellVM.Discount=dataCell.Discount;
								     	cellVM.Unit=dataCell.Unit;
								     	cellVM.TypeName=dataCell.TypeName;
								     	activity. addonList.add(cellVM);
									 }
							    	 activity. addRoomViews(activity. addonList);
							    }else{
							    	 UiHelper.showMessage("暂时没有附加套餐");
							    }
	                     
						 }else{
							 UiHelper.showMessage("暂时没有附加套餐");
						 }
			         }
		         }
			 }
}
