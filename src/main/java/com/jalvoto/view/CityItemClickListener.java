/*
 * Shows a short toast with the name of the tapped city, read from the owner's adapter at the
 * clicked position.
 */
package com.jalvoto.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalvoto.bean.SortModel;

class CityItemClickListener implements AdapterView.OnItemClickListener {

	final Dianping_Gengduo_SousuoChengshiView owner;
	
	CityItemClickListener(Dianping_Gengduo_SousuoChengshiView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast requires the adapter to hold SortModel items.
		Toast.makeText(
				owner.getContext(),
				((SortModel) owner.adapter.getItem(position)).getName(),
				Toast.LENGTH_SHORT).show();
	}
}
