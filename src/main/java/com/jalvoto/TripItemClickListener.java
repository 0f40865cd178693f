/*
 * Opens Dianping_JingdianxinxiActivity for a tapped trip, passing that row's fromId as the int
 * "id" extra inside a Bundle.
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class TripItemClickListener implements AdapterView.OnItemClickListener {

	final Dianping_GengduoActivity activity;

	TripItemClickListener(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity,Dianping_JingdianxinxiActivity.class);

		Bundle bundle = new Bundle();
		// The position indexes the activity's items list, which must be in the same order as the
		// list adapter.
		bundle.putInt("id", activity.items.get(position).fromId);
		intent.putExtras(bundle);

		activity.startActivity(intent);
	}
}
