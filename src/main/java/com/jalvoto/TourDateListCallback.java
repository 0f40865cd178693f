/*
 * Handles the tour-date list for the detail screen. It drops dates not after the activity's
 * current date, stores the rest in a shared static field, records each date's id in groupIds and
 * writes the dates onto the available tab views. The number of remaining dates decides which tab
 * rows and unused tabs are hidden, and every failure path hides both tab layouts. Afterwards, the
 * first id in groupIds, if there is one, becomes the selected group and its detail is loaded.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.bean.ChanPinXiangQing_Value;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiLieBiao_SM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiLieBiao_resultSM;
import com.jalvoto.tools.DateUtils;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

import java.util.Date;

class TourDateListCallback implements TypedResultCallback<ZiYouXing_TuanQiLieBiao_SM> {
    final ZiYouXingDetailActivity activity;
    TourDateListCallback(ZiYouXingDetailActivity a){activity=a;}
    @Override
    public void onResult(ServiceResponse response, ZiYouXing_TuanQiLieBiao_SM data){
	        if (response.isCompleted()) {
	            if (data.code.equals("0")) {
	                if(data.result!=null){
						// drop tour dates that are no longer after the current date
						for (int i = 0; i < data.result.size(); i++) {
	                		ZiYouXing_TuanQiLieBiao_resultSM dataDetail=data.result.get(i);
	                		String tourDate=dataDetail!=null? dataDetail.Tourdate:null;
	                		try {
								Date tourDateObj = DateUtils.parseDate(tourDate);
								if(!activity.isDateAfter(tourDateObj,activity.currentDate)){
									// Removing at i shifts later items down, so i steps back to
									// recheck the same index. For a past date A followed by a
									// future date B, A is removed at 0 and B is then checked at 0.
									data.result.remove(i);
									i--;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
	            		}
	                	// These two checks handle only 0 dates and more than 3 dates; the switch
	                	// below sets the exact layout for counts 0 to 6.
	                	if(data.result.size()<1){
	                		activity. tabLayout.setVisibility(View.GONE);
	                		activity. tabRowLayout.setVisibility(View.GONE);
	                	}
	                	if(data.result.size()>3){
	                		activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.VISIBLE);
	                	}
	                	// The extra button appears only for more than six dates, beyond the six
	                	// cases the switch handles.
	                	if(data.result.size()>6){
	                		activity.groupButton.setVisibility(View.VISIBLE);
	                	}else{
	                		activity.groupButton.setVisibility(View.GONE);
	                	}
	                	ChanPinXiangQing_Value.ziyouxing_date_list=data.result;
	                	for (int i = 0; i < data.result.size(); i++) {
	                		ZiYouXing_TuanQiLieBiao_resultSM DataDetail=data.result.get(i);
	                		String date=DataDetail.Tourdate;
	                		activity.groupIds.add(""+DataDetail.Id);
	                		// The bounds check stops dates beyond the available tab views from
	                		// throwing; those dates still add their ids to groupIds.
	                		if(i<activity.tabViews.size()) activity.tabViews.get(i).setText(date);
	                	}
	                	// Unused tabs are made INVISIBLE rather than GONE, so the used tabs keep
	                	// their positions. For example, with 5 dates only tabSix is hidden and
	                	// both rows show.
	                	switch (data.result.size()) {
						case 0:
							activity. tabLayout.setVisibility(View.GONE);
	                		activity. tabRowLayout.setVisibility(View.GONE);
							break;
						case 1:
							activity. tabTwo.setVisibility(View.INVISIBLE);
	                		activity. tabThree.setVisibility(View.INVISIBLE);
	                		activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.GONE);
							break;
						case 2:
							activity. tabThree.setVisibility(View.INVISIBLE);
	                		activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.GONE);
							break;
						case 3:
							activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.GONE);
							break;
						case 4:
							activity. tabFive.setVisibility(View.INVISIBLE);
	                		activity. tabSix.setVisibility(View.INVISIBLE);
	                		activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.VISIBLE);
							break;
						case 5:
							activity. tabSix.setVisibility(View.INVISIBLE);
	                		activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.VISIBLE);
							break;
						case 6:
							activity. tabLayout.setVisibility(View.VISIBLE);
	                		activity. tabRowLayout.setVisibility(View.VISIBLE);
							break;
						default:
							break;
						}
					}else{
						activity. tabLayout.setVisibility(View.GONE);
                		activity. tabRowLayout.setVisibility(View.GONE);
					}
	            }else{
	            	activity. tabLayout.setVisibility(View.GONE);
            		activity. tabRowLayout.setVisibility(View.GONE);
	            }
	        } else {
	        	activity. tabLayout.setVisibility(View.GONE);
        		activity. tabRowLayout.setVisibility(View.GONE);
	        }
		   // This runs after every path, including failures, so the selection depends only on what
		   // groupIds holds at this point.
		   if(activity.groupIds.size()>0){
			   activity.selectedGroupId=activity.groupIds.get(0);
			   activity.loadGroupDetail(activity.selectedGroupId);
		   }
    }
}
