/*
 * Merges one page of trip search results into the activity's list. Each non-null trip is copied
 * field by field into a view model and appended to items. The adapter is created and attached the
 * first time, and told to refresh afterwards. An empty page turns off further loading once items
 * already reach the reported total count.
 */
package com.jalvoto;

import com.jalvoto.adapter.DestinationListAdapter;
import com.jalvoto.cellviewmodel.Dianpingkongjian_mudidiVM;
import com.jalvoto.servicemodel.DianpingkongjianxianlusousuoSM;
import com.jalvoto.servicemodel.DianpingkongjianxianlusousuoTripsSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class TripListCallback implements TypedResultCallback<DianpingkongjianxianlusousuoSM> {

	final Dianping_GengduoActivity activity;
	/**
	 * The page number this request asked for; page 1 replaces the list instead of extending it.
	 */
	final int position;

	TripListCallback(Dianping_GengduoActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onResult(ServiceResponse response,
			DianpingkongjianxianlusousuoSM data) {
		if (response.isCompleted() && data != null) {
			if (data.result != null && data.result.trips != null
					&& data.result.trips.size() >= 1) {

				activity.refreshLayout.setHasMoreData(true);
				// The list is cleared only when page 1 actually returns trips, so old rows stay on
				// screen when a refresh comes back empty.
				if (position == 1 && activity.items.size() >= 0) {
					activity.items.clear();
				}

				for (int i = 0; i < data.result.trips.size(); i++) {
					DianpingkongjianxianlusousuoTripsSM trip = data.result.trips
							.get(i);

					if (trip != null) {
						Dianpingkongjian_mudidiVM item = new Dianpingkongjian_mudidiVM();
						item.fromId = trip.fromId;
						item.hotal = trip.hotal;
						item.num = trip.num;
						item.period = trip.period;
						item.picture = trip.picture;
						item.price = trip.price;
						item.priced = trip.priced;
						item.star1 = trip.star1;
						item.star2 = trip.star2;
						item.star3 = trip.star3;
						item.star4 = trip.star4;
						item.star5 = trip.star5;
						item.title = trip.title;
						activity.items.add(item);
					}
				}

				if (activity.listAdapter == null) {
					activity.listAdapter = new DestinationListAdapter(
							activity, activity.items);
					activity.listView.setAdapter(activity.listAdapter);
				} else {
					activity.listAdapter.notifyDataSetChanged();
				}

			} else {

				int totalCount = data.result.Count;
				// For example, with 40 items held and Count 40, loading more is turned off; with
				// 20 held and Count 40, a message is shown instead.
				if (activity.items.size() >= totalCount) {
					activity.refreshLayout.setHasMoreData(false);
				} else {
					UiHelper.showMessage("没有相关数据");
				}

			}
		} else {
			UiHelper.showMessage("没有相关数据");
		}
	}
}
