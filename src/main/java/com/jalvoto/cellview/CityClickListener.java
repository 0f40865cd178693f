/*
 * Handles a tap on a city entry in one of two modes, chosen by the owning cell's selectable flag.
 * In picker mode it stores the entry's name in global state and account preferences, then closes
 * the screen. Otherwise it sets the search category and hint in global state and opens the search
 * results screen for that entry.
 */
package com.jalvoto.cellview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvoto.SousuoHouActivity;
import com.jalvoto.bean.SortModel;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.prilevex.facade.UiHelper;

class CityClickListener implements View.OnClickListener {
	final SousuohotCell cell;
	final SortModel sortModel;
	
	CityClickListener(SousuohotCell cell, SortModel sortModel) {
		this.cell = cell;
		this.sortModel = sortModel;
	}
	
	@Override
	public void onClick(View view) {
		if (cell.selectable) {
			// picking the location city: remember it and close the picker
			String city = sortModel.getName();
			// A null name falls back to a fixed default city, so global state and the preferences
			// never receive null from here.
			if (city == null)
				city = "北京";
			
			GlobalState.selectedDate = city;
        	AccountPreferences.getInstance(cell.getContext()).setLocationCity(city);
        	
        	UiHelper.finishActivity();
			
		} else {
			// otherwise open the search results for the chosen place
			if (GlobalState.searchType==2){
				GlobalState.searchCategory = "当地参团";
				GlobalState.searchHint = "请输入城市或景点名称";
			}
			else{
				GlobalState.searchCategory = "跟团游";
				GlobalState.searchHint = "请输入城市或景点名称";
				// Any search type other than 2 is reset to 1, so after this branch the type is
				// either 1 or 2.
				GlobalState.searchType = 1;
			}
			
			Intent intent = new Intent(cell.getContext(), SousuoHouActivity.class);
			
			intent.putExtra("dizhi", sortModel.getName());
			intent.putExtra("diqu_id", sortModel.getId());
			
			// The search screen gets the entry's name and id as extras. The hosting screen is then
			// finished, which requires the cell's context to be an Activity.
			cell.getContext().startActivity(intent);
			((Activity)cell.getContext()).finish();
		}
	}
}
