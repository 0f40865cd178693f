/*
 * Acts on a tapped city row in SousuoView, but only once its adapter exists. As a location picker,
 * it stores the city name, falling back to "北京", in GlobalState.selectedDate and the account
 * preferences, then finishes the activity. Otherwise it sets the search category for the current
 * search type, opens SousuoHouActivity with the city name, id and view type, and finishes the host
 * activity.
 */
package com.jalvoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvoto.SousuoHouActivity;
import com.jalvoto.bean.SortModel;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.prilevex.facade.UiHelper;

class SousuoItemClickListener implements AdapterView.OnItemClickListener{

	final SousuoView view;
	
	SousuoItemClickListener(SousuoView view){
		this.view = view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		
		if(view.cityAdapter != null)
		{
			if(view.locationPicker){
				// Subtracts the hot-city header rows, if any. A header position maps to item 0.
				SortModel model = (SortModel) view.cityAdapter.getItem(itemIndex(parent, position));
				
				String city = model == null ? "北京" : model.getName();
				
				if(city == null)
					city = "北京";
				
				GlobalState.selectedDate = city;
				
				AccountPreferences.getInstance(view.getContext()).setLocationCity(city);
				
				UiHelper.finishActivity();
			}
			else
			{
				// Search type 2 keeps its value; any other value is reset to 1.
				if(GlobalState.searchType == 2)
				{
					GlobalState.searchCategory = "当地参团";
					GlobalState.searchHint = "请输入城市或景点名称";
				}
				else{
					GlobalState.searchCategory = "跟团游";
					GlobalState.searchHint = "请输入城市或景点名称";
					GlobalState.searchType = 1;
				}
				
				SortModel model = (SortModel) view.cityAdapter.getItem(itemIndex(parent, position));
				
				view.intent = new Intent(view.getContext(),SousuoHouActivity.class);
				view.intent.putExtra("dizhi", model == null ? "" : model.getName());
			    view.intent.putExtra("diqu_id", model == null ? "" : model.getId());
				view.intent.putExtra("type", view.type);										
				view.getContext().startActivity(view.intent);
				((Activity)view.getContext()).finish();
			}
		}
	}
	
	/**
	 * With one hot-city header, position 3 gives item 2 and position 0 gives item 0. A parent that
	 * is not a ListView is counted as having one header.
	 */
	private int itemIndex(AdapterView<?> parent, int position){
		int headers = parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 1;
		return position - headers >= 0 ? position - headers : 0;
	}
	
}
