package com.jalvoto;

import android.view.View;

import com.jalvoto.cellviewmodel.Ziyouxing_FujiaxuanxiangCellVM;
import com.jalvoto.servicemodel.Ziyouxing_DujiaTaocanSM;
import com.jalvoto.servicemodel.Ziyouxing_DujiaTaocan_AddValueSM;
import com.prilevex.facade.i;
import com.prilevex.service.d;
import com.prilevex.service.v;

class AddonPackageCallback implements d<Ziyouxing_DujiaTaocanSM> {
    final ZiYouXing_ChanPinYuDingActivity activity;
    AddonPackageCallback(ZiYouXing_ChanPinYuDingActivity a){activity=a;}
	        @Override
	        public void a(v serviceResponse, Ziyouxing_DujiaTaocanSM data) {
			     if (serviceResponse.a()) {
			    	 // The scroll view and book button appear on any successful response, even one
			    	 // with no add-ons.
			    	 activity.  scrollView.setVisibility( View.VISIBLE);
					 activity.  bookButton.setVisibility( View.VISIBLE);
			         if (data != null) {
						 if("0".equals(data.Code)&&data.Result!=null){
							 // Cleared before refilling, so a repeat response replaces the list
							 // instead of appending to it.
							 if(activity.addonList!=null)
								 activity.addonList.clear();
							  if(data.Result.AddValue!=null&&data.Result.AddValue.size()>0){
							    	 for (Ziyouxing_DujiaTaocan_AddValueSM dataCell: data.Result.AddValue) {
								     	// Copies each add-on field one to one into a cell view
								     	// model.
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
							    	 i.a("暂时没有附加套餐");
							    }
	                     
						 }else{
							 // The same message covers a non-"0" Code and a null Result; a null
							 // data object shows nothing.
							 i.a("暂时没有附加套餐");
						 }
			         }
		         }
			 }
}
