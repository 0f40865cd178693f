/*
 * Shows the user's points total and points history from the points service reply. The total goes
 * to pointsTotalText whenever Result is present. Each history entry becomes a PointsRecord
 * appended to activity.points, which a new PointsAdapter then feeds to the first list view.
 */
package com.jalvoto;

import com.jalvoto.adapter.PointsAdapter;
import com.jalvoto.listmodel.PointsRecord;
import com.jalvoto.servicemodel.Gerenzhongxin_WodejifenSM;
import com.jalvoto.servicemodel.Gerenzhongxin_Wodejifen_ArrayListSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 积分回调
 */
class PointsCallback implements TypedResultCallback<Gerenzhongxin_WodejifenSM> {

	final Jibenxinxi_ZhanghuzichanActivity activity;
	PointsCallback(Jibenxinxi_ZhanghuzichanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, Gerenzhongxin_WodejifenSM response) {

		if (state.isCompleted() ) {

			LogUtil.error("!!!!!!!!!!!!!!!!!!!!", "thisi sissucceeded value " + state.isCompleted());
			if( response != null){
				if(response.Result != null){
					// Concatenating with "" turns UserJiFen into text; it is set even when the
					// history list is empty.
					activity.pointsTotalText.setText(response.Result.UserJiFen +"");
					// With no history entries the adapter is not rebuilt, so listViews[0] keeps
					// its current contents.
					if(response.Result.wodejifenArrayList != null && response.Result.wodejifenArrayList.size() > 0){
						for(Gerenzhongxin_Wodejifen_ArrayListSM pointSM :response.Result.wodejifenArrayList){
							PointsRecord pointRecord = new PointsRecord(pointSM);
							activity.points.add(pointRecord);
						}
						activity.pointsListAdapter = new PointsAdapter(activity);
						activity.pointsListAdapter.addItems(activity.points, false);
						activity.listViews[0].setAdapter(activity.pointsListAdapter);
					}
				}
			}
		}
	}
}
