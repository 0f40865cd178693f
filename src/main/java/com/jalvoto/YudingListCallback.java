/*
 * Loads saved contacts into the visa booking screen. Each entry of a non-empty reply becomes a
 * Jingdian_youkeListBoxCellVM whose listener is the activity, and it is appended to passengers.
 * The whole passengers list is then handed to passengerListBox.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class YudingListCallback implements TypedResultCallback<Changyonglianxiren_LiebiaoSM>{
	final Qianzheng_yudingActivity activity;
	YudingListCallback(Qianzheng_yudingActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, Changyonglianxiren_LiebiaoSM result) {
		if(response.isCompleted()&&result!=null){
			// A null or empty contact list leaves the list box untouched.
			if(result.Result!=null&&result.Result.size()>0){
			for(Changyonglianxiren_Liebiao_ResultSM f:result.Result){
				Jingdian_youkeListBoxCellVM p=new Jingdian_youkeListBoxCellVM(f);
				p.setListener(activity);
				// passengers is appended to, not cleared, here.
				activity.passengers.add(p);
				}
			activity.passengerListBox.setItems(activity.passengers);
			}
		}
		
		
	}
	
}
