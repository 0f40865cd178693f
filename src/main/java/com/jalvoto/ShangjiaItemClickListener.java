/*
 * Opens the merchant detail screen for a tapped row. The row's Id and RecmLevel go into the Bundle
 * extras "id" and "RecmLevel".
 */
package com.jalvoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class ShangjiaItemClickListener implements AdapterView.OnItemClickListener{
	final ShangjiaActivity activity;
	ShangjiaItemClickListener(ShangjiaActivity acty){
		this.activity = acty;
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes supplierList directly. This works because ShangjiaListCallback builds
		// the adapter over that same list, so row order and list order match.
		System.out.println("-----shangjia-----id--->"+activity.supplierList.get(position).Id);
		Intent in = new Intent(activity,ShangjiaXiangqingActivity.class);
        Bundle b = new Bundle();
        b.putInt("id", activity.supplierList.get(position).Id);
        b.putInt("RecmLevel", activity.supplierList.get(position).RecmLevel);
		in.putExtras(b);
		activity.startActivity(in);	
			
	}
	
}
