package com.jalvoto;

import com.jalvoto.servicemodel.JiudianXiangqing_GuoneiSM;
import com.prilevex.facade.i;
import com.prilevex.service.d;
import com.prilevex.service.v;

class HotelDetailCallback implements d<JiudianXiangqing_GuoneiSM> {
    final ZiYouXing_TaoCanXinagQingActiviy activity;
    HotelDetailCallback(ZiYouXing_TaoCanXinagQingActiviy a){activity=a;}
	        @Override
	        public void a(v serviceResponse, JiudianXiangqing_GuoneiSM data) {
	         if (serviceResponse.a() && data != null) {
			     // A Code other than "0" leaves the screen unchanged and shows no message.
			     if(data.Code.equals("0")){
			        if(data.Result != null)
			        {
	                  if(data.Result.Hotels!=null&&data.Result.Hotels.size()>0){
	                	  // Only the first hotel in the response is used, for its id, facilities
	                	  // text and rooms.
	                	  activity. hotelId=data.Result.Hotels.get(0).HotelId;
	                	  activity. roomNameText.setText(data.Result.Hotels.get(0).Facilities);
	                	  // Cleared first so the room list holds only this response's rooms.
	                	  if(activity. roomList!=null) activity. roomList.clear();
	                	  activity.	roomList.addAll(data.Result.Hotels.get(0).Rooms);
	                	  activity. showRoomList(activity. roomList);
	                   } else{
	                	   i.a("暂时没有数据");
	                   }
			        }else{
	                	i.a("暂时没有数据");
	                }
			     }
		      }
	  	        }
}
