/*
 * Turns a completed list response into rows for the activity's list view. Each returned item's
 * fields are copied into a map under fixed string keys, and the map is appended to the activity's
 * items list. The adapter is created and attached only on the first completed response that finds
 * activity.adapter null; later responses only append to activity.items.
 */
package com.jalvoto;

import com.jalvoto.adapter.OrderListAdapter;
import com.jalvoto.servicemodel.BaoXian_liebiaoContentSM;
import com.jalvoto.servicemodel.BaoXian_liebiao_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class BaoXianLiebiaoCallback implements TypedResultCallback<BaoXian_liebiao_SM> {

	 final BaoXianActivity activity;

      BaoXianLiebiaoCallback(BaoXianActivity activity) {
	   this.activity = activity;
     }

@Override
public void onResult(ServiceResponse response, BaoXian_liebiao_SM data) {
	 // An incomplete response or null data changes nothing, not even the adapter.
	 if (response.isCompleted() && data!= null) {
   		if(data.Result != null){
   		  // Items must be non-null whenever Result is, because size() is called on it directly; an
   		  // empty list adds no rows.
   		  ArrayList<BaoXian_liebiaoContentSM> content = data.Result.Items;
		  for(int i = 0;i < content.size();i++){
			Map<String, Object> item = new HashMap<String, Object>();
			BaoXian_liebiaoContentSM baoxianitem = content.get(i);
			int autoid = baoxianitem.Autoid;
			String comIconPath = baoxianitem.ComIconPath;
			String iconPath = baoxianitem.IconPath;
			String insurerName = baoxianitem.InsurerName;
			String mark = baoxianitem.Mark;
			String name = baoxianitem.Name;
			int orderCount = baoxianitem.OrderCount;
			float showPrice = baoxianitem.ShowPrice;
			int type = baoxianitem.Type;
			// Rows are read back by these keys, and the numeric fields are stored boxed as Integer
			// and Float.
			item.put("autoid",autoid);
			item.put("comIconPath",comIconPath);
			item.put("iconPath",iconPath);
			item.put("insurerName",insurerName);
			item.put("mark",mark);
			item.put("name",name);
			item.put("orderCount",orderCount);
			item.put("showPrice",showPrice);
			item.put("type",type);
			activity.items.add(item);
		   }
   		}
		// This runs even when Result is null, so a completed response with no result still
		// attaches an adapter over the existing items.
		if(activity.adapter == null){
			activity.adapter = new OrderListAdapter(activity.items,activity);
			activity.listView.setAdapter(activity.adapter);
		  }
   	}
   }

}
