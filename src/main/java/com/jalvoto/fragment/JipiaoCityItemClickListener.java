/*
 * Returns the tapped city to the activity that opened the picker, then finishes that activity. It
 * sends the name and code at the clicked position, plus the fragment's cityCategory and
 * flightType, with result code 1002. The fragment's context must be a JipiaoChengshiActivity, or
 * the casts fail.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.JipiaoChengshiActivity;

class JipiaoCityItemClickListener implements AdapterView.OnItemClickListener{

	final Jipiao_Chengshi_Fragment fragment;
	
	JipiaoCityItemClickListener(Jipiao_Chengshi_Fragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent data = new Intent();
		data.putExtra("CityName", fragment.sortedCities.get(position).getName());
		data.putExtra("CityCode", fragment.sortedCities.get(position).getCityCode());
		data.putExtra("FlightCat", fragment.cityCategory);
		data.putExtra("isGuoNei", fragment.flightType);
		((JipiaoChengshiActivity)fragment.context).setResult(1002, data);
		((JipiaoChengshiActivity)fragment.context).finish();
	}

}
