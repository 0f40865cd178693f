/*
 * Turns one page of guide comments from the service into row maps, appends them to the activity's
 * dataList, then refreshes the adapter. The page size passed in decides hasMore, which
 * LvyouHuiFuScrollListener checks before asking for the next page. Each row keeps commentid and
 * userid as boxed ints, which LvyouHuiFuSendClickListener reads back with toString. An incomplete
 * response, null data or a missing Result changes nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Lvyougonglve_DetialpageSM;
import com.jalvoto.servicemodel.Lvyougonglve_Detialpage_lvyouSM;
import com.jalvoto.servicemodel.Lvyougonglve_Detialpage_replay;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class LvyouHuiFuLoadCallback implements TypedResultCallback<Lvyougonglve_DetialpageSM> {
  final LvyougonglveHuiFuActivity activity;
  final int pageSize;
  
  LvyouHuiFuLoadCallback(LvyougonglveHuiFuActivity a,int pageSize) {
    activity = a;
    this.pageSize=pageSize;
  }

  @Override
  public void onResult(ServiceResponse response, Lvyougonglve_DetialpageSM data) {
    if (response.isCompleted() && data != null && data.Result!=null) {
    	ArrayList<Lvyougonglve_Detialpage_lvyouSM> lvyoushuju = data.Result.Items;
    	// A full page means more may follow. With pageSize 10, ten items set hasMore, seven items
    	// clear it, and a null list clears it too.
    	if(lvyoushuju!=null&&lvyoushuju.size()>=pageSize)
    	{
    		activity.hasMore = true;
    	}else{
    		activity.hasMore=false;
    	}
    	if(lvyoushuju!=null){
    		
    		for (int i = 0; i < lvyoushuju.size(); i++) {
    			  
    			Map<String, Object> map = new HashMap<String, Object>();
    			
    			String content=lvyoushuju.get(i).commontcontent;
    			String time = lvyoushuju.get(i).adddate;
    			// The service date carries a 'T' between date and time. Replacing it with a space
    			// lets activity.dateFormat parse the value and write it back in its own layout.
    			if(time!=null&&time.contains("T")){
    				time=time.replace("T", " ");
    			}
    			// Any exception from parsing or formatting, including one caused by a null date,
    			// leaves the raw adddate in the row.
    			try {
    				time= activity.dateFormat.format(activity.dateFormat.parse(time));
    			} catch (Exception e) {
    				time=lvyoushuju.get(i).adddate;
    				e.printStackTrace();
    			}
    			String name = lvyoushuju.get(i).userName;
    			String picurl=lvyoushuju.get(i).portrait;
    			int commentid=lvyoushuju.get(i).commentid;
    			int userid=lvyoushuju.get(i).userid;
    			// reply stays null for a comment with no Reply list, and becomes an empty list
    			// when Reply is empty.
    			ArrayList<Lvyougonglve_Detialpage_replay> list=null;
    			if(lvyoushuju.get(i).Reply!=null){
    				list=new ArrayList<Lvyougonglve_Detialpage_replay>();
    				for (int j = 0; j < lvyoushuju.get(i).Reply.size(); j++) {
    					Lvyougonglve_Detialpage_replay replay=lvyoushuju.get(i).Reply.get(j);
    					String date=replay.adddate;
					    String replyUserid=replay.replyUserid;
    					if(date!=null&&date.contains("T")){
    						date=date.replace("T", " ");
    					}
    					try {
    						date= activity.dateFormat.format(activity.dateFormat.parse(date));
    					} catch (Exception e) {
    						date=replay.adddate;
    						e.printStackTrace();
    					}	
    					// The reformatted date is written back into the reply object itself, so
    					// the service model is changed in place.
    					replay.adddate=date;
    					list.add(replay);
    				}
    			}
    			map.put("reply", list);
    			map.put("userName", name);
    			map.put("commontcontent", content);
    			map.put("adddate", time);
    			map.put("portrait", picurl);
    			map.put("commentid", commentid);
    			map.put("userid", userid);
    			activity.dataList.add(map);
    		}
    	}
      
      // Rows are only appended here and never cleared, so the adapter is refreshed whenever any
      // rows exist, including rows from earlier pages.
      if (activity.dataList.size() > 0) {
    	  activity.refreshAdapter();
      }
    }
  }
}
