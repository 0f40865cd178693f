/*
 * Turns an insurance-detail reply into price entries and tags on the insurance detail screen. Each
 * reply item becomes a map holding the adult price, child price, guarantee type, travel type and
 * insurance ID, and the map is appended to the activity's pricelist. Every pricelist entry then
 * puts its guarantee type into dates and its travel type into dates1. Each string in those two
 * lists becomes a rounded TextView, added to peopleRow or dateRow. Only the peopleRow tags get a
 * TravelTypeClickListener, which is given this callback and the tag's text.
 */
package com.jalvoto;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.servicemodel.BaoXianDetialContentSM;
import com.jalvoto.servicemodel.BaoXianDetial_SM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class BaoXianDetailCallback implements TypedResultCallback<BaoXianDetial_SM>{
	final BaoXianDetialActivity activity;
	BaoXianDetailCallback(BaoXianDetialActivity acty){
		activity = acty;
	}

	@Override
	public void onResult(ServiceResponse response, BaoXianDetial_SM result) {
		// The tag loops below run after every reply, including failures, over whatever pricelist
		// already holds.
		if(response.isCompleted()&&result!=null&&result.Result!=null){
			// A null or empty Items list shows the "暂时没有数据" message and adds nothing.
			ArrayList<BaoXianDetialContentSM> list = result.Result.Items;
			if(list!=null&&list.size()>0){//保险列表不为空
			for(int i=0;i<list.size();i++){
				BaoXianDetialContentSM m =list.get(i);
				// The float and int values are boxed into Float and Integer when stored in the
				// map, and the loop below reads them back by these same key strings.
				float peoplePrice =m.PeoplePrice;
				float childrenPrice=m.ChildrenPrice;
				String guaType=m.GuaType;
				String travelType=m.TravelType;
				int insuranceID=m.InsuranceID;
				Map<String,Object> map=new HashMap<String,Object>();
				map.put("peoplePrice", peoplePrice);//设置成人价格
				map.put("childrenPrice", childrenPrice);//设置儿童价格
				map.put("guaType", guaType);//设置担保类型
				map.put("travelType", travelType);//设置旅游类型
				map.put("insuranceID",insuranceID);//设置保险ID
				activity.pricelist.add(map);
			}
			
		}else{
			UiHelper.showMessage("暂时没有数据");
		}
			}
		
		// dates and dates1 are only appended to here, so each reply adds tags for every pricelist
		// entry, including entries added by earlier replies.
		for(int l=0;l<activity.pricelist.size();l++){
			Map<String,Object> map2=activity.pricelist.get(l);
			String p=map2.get("guaType").toString();//获取map集合中关键字为"guaType"的值
			String pfly=map2.get("travelType").toString();//获取map集合中关键字为"travelType"的值;
			// Travel types go into dates1 and guarantee types into dates; the tag loops
			// iterate these.
			activity.dates1.add(pfly);//添加旅游类型
			activity.dates.add(p);//添加担保类型
		}
		
	// Adds one tag to peopleRow for each dates entry. Each tag gets a listener carrying its
	// own text.
	Iterator<String> iterator = activity.dates.iterator();
   
	    while (iterator.hasNext()) {
			
    		
    		TextView tv1=new TextView(activity.getApplicationContext());
    		// The margins and padding are in pixels: 10 on the left and right, and 2 on each side
    		// inside the tag.
    		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            tv1.setPadding(2, 2, 2, 2);
            
            
            
            tv1.setLayoutParams(lp); 
            String s=iterator.next();
            tv1.setText(s);// 分别设置文本内容
            tv1.setTextSize(13);//设置字体大小
            tv1.setGravity(Gravity.CENTER);//设置文本居中
            tv1.setTextColor(Color.BLACK);//设置字体颜色
            tv1.setBackgroundResource(R.drawable.roundblueline);//设置背景
            activity.peopleRow.addView(tv1);
          
            // This is set on every pass, so after any tag is built guaranteeSelected is false; if
            // dates is empty it is not touched.
            activity.guaranteeSelected = false;
          				
    			tv1.setOnClickListener(new TravelTypeClickListener(this,s));
        
		}
        Iterator<String> iit = activity.dates1.iterator();
		
	    // The dateRow tags get no click listener, so they only display the travel types.
	    while (iit.hasNext()) {
			
    		
        	
    		TextView tv1=new TextView(activity.getApplicationContext());
    		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            tv1.setPadding(2, 2, 2, 2);
            tv1.setLayoutParams(lp); 
            tv1.setText(iit.next());// 分别设置文本内容
            tv1.setTextSize(13);//设置字体大小
            tv1.setTextColor(Color.BLACK);//设置字体颜色
            tv1.setBackgroundColor(Color.WHITE);
            tv1.setBackgroundResource(R.drawable.roundblueline);
            activity.dateRow.addView(tv1);
        
   }
		
	}
	
}
