/*
 * Loads the first hotel of a completed hotel-detail response into the package detail screen. Its
 * id goes to hotelIds, its facilities text goes to the room name label, and its rooms replace the
 * contents of roomSMs before loadRoomDataToView renders them. A code other than "0" shows nothing,
 * while a missing result or an empty hotel list shows a message.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.JiudianXiangqing_GuoneiSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class HotelDetailCallback implements TypedResultCallback<JiudianXiangqing_GuoneiSM> {
    final ZiYouXing_TaoCanXinagQingActiviy activity;
    HotelDetailCallback(ZiYouXing_TaoCanXinagQingActiviy a){activity=a;}
	        @Override
	        public void onResult(ServiceResponse serviceResponse, JiudianXiangqing_GuoneiSM data) {
	         if (serviceResponse.isCompleted() && data != null) {
			     if(data.Code.equals("0")){
			        if(data.Result != null)
			        {
	                  if(data.Result.Hotels!=null&&data.Result.Hotels.size()>0){
	                	  activity.hotelIds=data.Result.Hotels.get(0).HotelId;
	                	  activity.tv_fangjianmingcheng.setText(data.Result.Hotels.get(0).Facilities);
	                	  if(activity.roomSMs!=null) activity.roomSMs.clear();
	                	  activity.roomSMs.addAll(data.Result.Hotels.get(0).Rooms);
	                	  activity. loadRoomDataToView(activity.roomSMs);
	                   } else{
	                	   UiHelper.showMessage("暂时没有数据");
	                   }
			        }else{
	                	UiHelper.showMessage("暂时没有数据");
	                }
			     }
		      }
	  	        }
}
