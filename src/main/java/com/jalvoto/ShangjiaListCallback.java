/*
 * Handles one page of merchant results for the merchant list screen. A non-empty page sets hasMore
 * and shows progressBar1. Each entry is then copied into a new shangjiaVM and appended to
 * supplierList, and the adapter is rebuilt over the whole list. An empty or null page stops early
 * when pageIndex is at least 1 and rows already exist; otherwise a null page shows a no-data
 * alert.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.adapter.ShangjiaAdapter;
import com.jalvoto.cellviewmodel.shangjiaVM;
import com.jalvoto.servicemodel.Dianpingkongjian_Shouye_LvyoushangjiaSM;
import com.jalvoto.tools.DialogUtils;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ShangjiaListCallback implements TypedResultCallback<Dianpingkongjian_Shouye_LvyoushangjiaSM>{
	final ShangjiaActivity activity;
	final int pageIndex;
	ShangjiaListCallback(ShangjiaActivity acty,int index){
		activity = acty;
		pageIndex = index;
	}

	@Override
	public void onResult(ServiceResponse response, Dianpingkongjian_Shouye_LvyoushangjiaSM shangjiaList) {
		// An incomplete reply or a null body changes nothing.
		if(shangjiaList!=null&&response.isCompleted()){
			if(shangjiaList.result !=null && shangjiaList.result.size()>=1){
				activity.hasMore=true;
				activity.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);			
			}
			else {
				// This early exit needs both conditions. With no existing rows, an empty non-null
				// page falls through, and the adapter is rebuilt over the empty list.
				if(pageIndex>=1&&activity.supplierList.size()>0){
				activity.hasMore=false;
				activity.findViewById(R.id.progressBar1).setVisibility(View.INVISIBLE);
				return;
				}
				}
			if(shangjiaList.result!=null){
			for (int i=0;i<shangjiaList.result.size();i++){
            // selectedItem is overwritten on each pass, so after the loop it holds the last entry
            // of the page.
            activity.selectedItem = new shangjiaVM();
            activity.selectedItem.Pictrue = shangjiaList.result.get(i).Pictrue;

            activity.selectedItem.Commpany = shangjiaList.result.get(i).Commpany;
            activity.selectedItem.RecmLevel = shangjiaList.result.get(i).RecmLevel;
            activity.selectedItem.Clicks = shangjiaList.result.get(i).Clicks;
            activity.selectedItem.Id = shangjiaList.result.get(i).Id;
            LogUtil.info("id", shangjiaList.result.get(i).Id+"");
            activity.supplierList.add(activity.selectedItem);
        }
            // The adapter is recreated over the full supplierList, so earlier pages stay visible.
            activity.adapter = new ShangjiaAdapter(activity,activity.supplierList);
            activity.listView.setAdapter(activity.adapter);
            }else{
            	DialogUtils.showAlertDialog(activity, "", "暂时没有对应的数据", "确认", new DismissDialogListener(this));
            }
		}
	}
	
}
