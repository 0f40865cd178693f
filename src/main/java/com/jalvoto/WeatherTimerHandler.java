/*
 * Handles the weather screen's tick message, whose what is 1. It parses localTime with the
 * activity's dateFormat and stores the time difference from now in badgeCount. It shows "N分钟前"
 * when that count is positive, then calls scheduleRefresh. Any other what value is ignored, with
 * no reschedule.
 */
package com.jalvoto;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalvoto.tools.UriPathUtil;

import java.text.ParseException;
import java.util.Date;

class WeatherTimerHandler extends Handler {
	final WeatherInfoActivity activity;
	
	WeatherTimerHandler(WeatherInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && !UriPathUtil.isBlank(activity.localTime)) {
			Date localDate = null;
			try {
				// If parsing fails, localDate stays null and is still passed to getTimeDiff.
				localDate = activity.dateFormat.parse(activity.localTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			activity.badgeCount = (int) WeatherInfoActivity.getTimeDiff("m", localDate, new Date());
			// A count of 0 or less hides the badge; a count of 5 shows "5分钟前".
			if (activity.badgeCount > 0) {
				activity.badgeText.setText(activity.badgeCount + "分钟前");
				activity.badgeText.setVisibility(View.VISIBLE);
			} else {
				activity.badgeText.setVisibility(View.GONE);
			}
			// Rescheduling also happens while localTime is still blank, so the badge appears once
			// it arrives.
			activity.scheduleRefresh();
		} else if (msg.what == 1) {
			activity.scheduleRefresh();
		}
	}
	
}
