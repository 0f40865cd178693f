/*
 * Handles the hot-city reply for the flight city picker. A completed response with code "0" and a
 * non-empty Result turns each city into a SortModel under the section label "国内热门城市". These models
 * are collected in hotCities and then placed at the front of the fragment's sorted city list.
 */
package com.jalvoto.fragment;

import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.bean.SortModel;
import com.jalvoto.servicemodel.Jipiao_ChengshiSM;
import com.jalvoto.servicemodel.Jipiao_Chengshi_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JipiaoCityCallback implements TypedResultCallback<Jipiao_ChengshiSM>{

	final Jipiao_Chengshi_Fragment fragment;
	
	JipiaoCityCallback(Jipiao_Chengshi_Fragment fragment){
		
		this.fragment = fragment;
		
	}
	
	@Override
	public void onResult(ServiceResponse response, Jipiao_ChengshiSM result) 
	{
		if (response.isCompleted()) 
		{	
			if(result!=null && "0".equals(result.Code))
			{
				if(result.Result!=null && result.Result.size()>0)
				{
					for(Jipiao_Chengshi_ResultSM city:result.Result)
					{
						SortModel sortModel = new SortModel();
						sortModel.setSortLetters("国内热门城市");
						sortModel.setName(city.CityName);
						sortModel.setCityCode(city.CityCode);
						fragment.hotCities.add(sortModel);
					}
					
					// Inserting at index 0 puts the hot cities ahead of the alphabetical cities
					// already in sortedCities.
					fragment.sortedCities.addAll(0, fragment.hotCities);
					
					// The first list to arrive creates the adapter over sortedCities and attaches
					// it. Later replies only send a change notice.
					if (fragment.cityAdapter == null)
					{
						fragment.cityAdapter = new SortedContactAdapter(fragment.context, fragment.sortedCities);
					    fragment.cityListView.setAdapter(fragment.cityAdapter);
					}
					else
					{
						fragment.cityAdapter.notifyDataSetChanged();
					}
				}			
			}
		}
	}
}
