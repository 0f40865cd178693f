/*
 * Opens JingdianDetailActivity for a tapped nearby spot, passing the cell's id as an extra named
 * jingdianID.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

/**
 * 附近景点点击
 */
class NearbyItemClickListener implements OnListBoxItemClickListener {
	final Jingdian_fujinjingdianActivity activity;

	NearbyItemClickListener(Jingdian_fujinjingdianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ListBox listBox, Object cellData) {
		Jingdian_fujinJingdianListBoxCellVM ddNearbyJingdianVM = (Jingdian_fujinJingdianListBoxCellVM) cellData;
		// A null cell opens nothing. Concatenating with "" stores the id as a String extra rather
		// than as a number.
		if (ddNearbyJingdianVM != null) {
			Intent intent = new Intent(activity, JingdianDetailActivity.class);
			intent.putExtra("jingdianID", ddNearbyJingdianVM.id+"");
			activity.startActivity(intent);
		}
	}
}
