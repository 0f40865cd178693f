/*
 * Fills the detail screen from a completed response with a non-null Result. It stores the share
 * URL and like count, then, when days is non-empty, builds one block per day with its address and
 * images and reveals the scroll, comment and header views. A null Result shows a message, while
 * null data or an incomplete response does nothing. Blocks are appended to contentLayout, so each
 * call adds to what earlier calls built.
 */
package com.jalvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.servicemodel.Lvyougonglve_DetialappImageUrl;
import com.jalvoto.servicemodel.Lvyougonglve_DetialappRSM;
import com.jalvoto.servicemodel.Lvyougonglve_Detialappdays;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;

class LvYouGongLveDetialCallback implements TypedResultCallback<Lvyougonglve_DetialappRSM> {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveDetialCallback(LvYouGongLve_DetialActivity activity) {
	    this.activity = activity;
    }
	@Override
	public void onResult(ServiceResponse response, Lvyougonglve_DetialappRSM data) {
		if (data != null && response.isCompleted()) {
			if (data.Result != null) {
				activity.shareUrl = data.Result.h5Url;
				// The like count is kept as a string, which the like callback later parses and
				// increments for display.
				activity.loveCount = data.Result.loveCount + "";
				activity.loveCountView.setText(UriPathUtil.isBlank(activity.loveCount) ? "0" : data.Result.loveCount + "");

	    	    ArrayList<Lvyougonglve_Detialappdays> days = data.Result.days;
                    if (days != null&&days.size()>=1) {
	               for (int i=0;i<days.size();i++){

	    			// Each day gets a fresh block inflated with a null parent and added to
	    			// contentLayout in the order of days; a null address shows as empty text.
	    			View planViews = LayoutInflater.from(activity).inflate(
	    					R.layout.p02_10_travel_detail_description, null);
	    			TextView address = (TextView) planViews
	    					.findViewById(R.id.tv_dayaddress);
	                 LinearLayout imagelayout = (LinearLayout) planViews.findViewById(R.id.imagelayout);
	                 String dayaddress=days.get(i).address;
	                 if (dayaddress==null) {
					     dayaddress="";
					 }
					address.setText(dayaddress);
					activity.contentLayout.addView(planViews);
					// A day with null ImgUrl keeps its address block but gets no image rows.
					ArrayList<Lvyougonglve_DetialappImageUrl> imageurls = days.get(i).ImgUrl;
					if (imageurls!=null) {
					 for (int j=0;j<imageurls.size();j++)
			        {   
	                String describe = imageurls.get(j).describe;
					String imgUrl = imageurls.get(j).imgUrl;
			        View imagediscribes = activity.layoutInflater.inflate(R.layout.p02_11_image_describe, null);
	                TextView text = (TextView) imagediscribes.findViewById(R.id.text);
	                 ImageView icon = (ImageView) imagediscribes.findViewById(R.id.icon);
			         // describe must be non-null. An empty description hides the text view but
			         // keeps the image.
			         if (describe.equals("")) {
					     text.setVisibility(View.GONE);
					 }
					 else
					 {
						text.setText(describe);
					 }
	                 // The raw URL goes through ImageUrlHelper.toImageUrl before bitmapUtils loads
	                 // it into the icon.
	                 activity.bitmapUtils.display(icon, ImageUrlHelper.toImageUrl(imgUrl));
	                 imagelayout.addView(imagediscribes);
	                 // one-pixel divider below each image
	                 View line = new View(activity);
			         line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
			         line.setBackgroundColor(activity.getResources().getColor(R.color.page_bg));
			         imagelayout.addView(line);
	    			
	               }
					 }
	    		
					
				}
	            // Reached only when days is non-empty, so a result without days leaves these three
	            // views at their previous visibility.
	            activity.scrollView.setVisibility(View.VISIBLE);
				activity.commentLayout.setVisibility(View.VISIBLE);
				activity.headerView.setVisibility(View.VISIBLE);

			}
			}
			else {
				// Shown when the response completed with data but Result is null.
				UiHelper.showMessage("暂时没有数据");
			}
		}
	}

}
