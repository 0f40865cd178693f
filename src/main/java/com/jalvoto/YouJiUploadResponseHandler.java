/*
 * Handles the reply to an image upload from the travel-note editor and hides the wait box on both
 * success and failure. A body with Code "0" yields an image URL. The URL becomes coverUrl when
 * only pickingCover is set, or is added to currentDay's list when only pickingDayPhoto is set.
 */
package com.jalvoto;

import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class YouJiUploadResponseHandler extends AsyncHttpResponseHandler {
	final YouJiXinJianActivity activity;
	
	YouJiUploadResponseHandler(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	 @Override    
     public void onSuccess(int statusCode, String content) {
		 LogUtil.error(YouJiXinJianActivity.TAG, "statusCode:::" + statusCode + ",data:::" + content);
		 UiHelper.hideWaitBox();
		 // A blank body, a non-JSON body or any Code other than "0" stores nothing.
		 if (!UriPathUtil.isBlank(content)) {
			 String url = null;
			 try {
				JSONObject resp = new JSONObject(content);
				// optString gives "" when Result is absent, and url stays null if the body is not
				// JSON or Code is not "0".
				if ("0".equals(resp.optString("Code"))) {
					url = resp.optString("Result");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (url == null) {
				return;
			}
			// With both flags set, or neither, the URL is dropped.
			if (activity.pickingCover && !activity.pickingDayPhoto) {
				activity.coverUrl = url;
				// addresses is only created here; no URL is added to it.
				if (activity.addresses == null) {
					activity.addresses = new ArrayList<String>();
				}
			} else if (activity.pickingDayPhoto && !activity.pickingCover) {
				//save to proper day 
				switch (activity.currentDay) {
					case 1:
						if (activity.day1ImageUrls == null) {
							activity.day1ImageUrls = new ArrayList<String>();
						}
						activity.day1ImageUrls.add(url);
						if (activity.day1Descriptions == null) {
							activity.day1Descriptions = new ArrayList<String>();
						}
						activity.day1Descriptions.add("");
						break;
					case 2:
						if (activity.day2ImageUrls == null) {
							activity.day2ImageUrls = new ArrayList<String>();
						}
						activity.day2ImageUrls.add(url);
						if (activity.day2Descriptions == null) {
							activity.day2Descriptions = new ArrayList<String>();
						}
						activity.day2Descriptions.add("");
						break;
					case 3:
						if (activity.day3ImageUrls == null) {
							activity.day3ImageUrls = new ArrayList<String>();
						}
						activity.day3ImageUrls.add(url);
						if (activity.day3Descriptions == null) {
							activity.day3Descriptions = new ArrayList<String>();
						}
						activity.day3Descriptions.add("");
						break;
				}
			}
		}
	 }
	 
	 @Override
	 public void onFailure(Throwable e, String content) {
		 LogUtil.error(YouJiXinJianActivity.TAG, "upload failed:::");
		 UiHelper.hideWaitBox();
	 }
}
