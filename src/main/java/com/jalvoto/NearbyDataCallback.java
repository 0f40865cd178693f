/*
 * Merges one page of nearby scenic spots into the activity's list and updates the list box's
 * paging state. Items from the reply become cell view models, are appended to cellItems and are
 * pushed to listBox. pageIndex, which NearbyRefreshListener sets before each load, decides how
 * empty or failed replies are shown.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.servicemodel.Jingdian_fujinSM;
import com.jalvoto.servicemodel.Jingdian_fujin_resultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 附近景点数据回调加载
 */
class NearbyDataCallback implements TypedResultCallback<Jingdian_fujinSM> {

	final Jingdian_fujinjingdianActivity activity;
	NearbyDataCallback(Jingdian_fujinjingdianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, Jingdian_fujinSM response) {
		if (state.isCompleted() ) {

			if( response != null){


				if(response.result != null && response.result.size() > 0){
					// A short page ends paging. With a pageSize of 10, a page of 7 items turns
					// hasMoreData off, while exactly 10 keeps it on.
					if (response.result.size() < activity.pageSize ) {
						activity.listBox.setHasMoreData(false);
					} else {
						activity.listBox.setHasMoreData(true);
					}
					for(Jingdian_fujin_resultSM ddNearbyJingdianSM : response.result){
						Jingdian_fujinJingdianListBoxCellVM cellItem = new Jingdian_fujinJingdianListBoxCellVM(ddNearbyJingdianSM);
						activity.cellItems.add(cellItem);
					}
					activity.listBox.setItems(activity.cellItems);
					activity.listBox.setListViewVisibility(true);

				}else{

					// An empty page after page 1, with items already listed, marks the end. An
					// empty first page still shows the list view.
					if (activity.cellItems.size() > 0 && activity.pageIndex > 1) {
						activity.listBox.setHasMoreData(false);
					}else{
						activity.listBox.setListViewVisibility(true);
					}

				}

			}else{
				// A null reply, like a failed call below, hides the list and stops refreshing on
				// page 1; on later pages it only stops paging.
				if(activity.pageIndex == 1){
					activity.listBox.setListViewVisibility(false);
					activity.listBox.stopRefreshing();
				}else{
					activity.listBox.setHasMoreData(false);
				}
			}
		} else {
			if(activity.pageIndex == 1){
				activity.listBox.setListViewVisibility(false);
				activity.listBox.stopRefreshing();
			}else{
				activity.listBox.setHasMoreData(false);
			}
		}

	}
}
