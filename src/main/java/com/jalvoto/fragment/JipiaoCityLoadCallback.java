/*
 * Builds the flight city picker's main list from the service reply. A completed reply with code
 * "0" and cities is stored in cityResults, converted by toSortModels and sorted with
 * pinyinComparator. It is then shown through a new adapter, or through a change notice to the
 * existing one.
 */
package com.jalvoto.fragment;

import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.servicemodel.Jipiao_ChengshiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.Collections;

class JipiaoCityLoadCallback implements TypedResultCallback<Jipiao_ChengshiSM>{

	final Jipiao_Chengshi_Fragment fragment;
	
	JipiaoCityLoadCallback(Jipiao_Chengshi_Fragment fragment){
		
		this.fragment = fragment;
		
	}
	
	@Override
	public void onResult(ServiceResponse response, Jipiao_ChengshiSM result) 
	{
		// In mode 1 the hot-city request starts on every reply, whatever its status, before the
		// main list is checked.
		if(fragment.cityMode == 1)
			fragment.getGuoneiremenChengshi();
		
		if (response.isCompleted()) 
		{			
			if(result!=null && "0".equals(result.Code))
			{
				if(result.Result!=null && result.Result.size()>0)
				{
					fragment.cityResults = result.Result;
					fragment.sortedCities = fragment.toSortModels(fragment.cityResults);
					
					if (fragment.sortedCities != null && fragment.sortedCities.size() > 0) {
						Collections.sort(fragment.sortedCities, fragment.pinyinComparator);
						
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
}
