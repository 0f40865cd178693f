/*
 * Handles a tap on a calendar day while a tour date is being picked. A tap on a marked day builds
 * a year-month-day key from the activity's year and month and the cell's day text, and marks that
 * day through the adapter. It then looks up the day's prices and the id stored in maps. When flag
 * is set, it returns the key and id to the caller as the result and closes the screen; otherwise
 * the fields are only updated.
 */
package com.jalvoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.tools.LogUtil;

class TourDateItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	private GenTuanYou_XuanZeTuanQIActivity activity;

	public TourDateItemClickListener(GenTuanYou_XuanZeTuanQIActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(android.widget.AdapterView<?> av, View v, int pos, long id) {
		// pos indexes markedDays directly, so its entries must follow the adapter's cell order;
		// taps on unmarked days are ignored.
		if (com.jalvoto.adapter.CalendarAdapter.markedDays[pos]) {
			String value;
			// A single-digit month gets a leading zero, so month 3 becomes "03". The day comes
			// from the cell's first TextView as shown, with no padding added.
			if (activity.month < 10) {
				value = activity.year + "-0" + activity.month + "-" + ((TextView) ((LinearLayout) v).getChildAt(0)).getText();
			} else {
				value = activity.year + "-" + activity.month + "-" + ((TextView) ((LinearLayout) v).getChildAt(0)).getText();
			}
			LogUtil.info("tag", "==value===" + value);
			// The second TextView of the cell holds the text stored as tuanqi_date.
			activity.tuanqi_date = (String) (((TextView) ((LinearLayout) v).getChildAt(1)).getText());
			LogUtil.info("tag", "==text===" + activity.tuanqi_date);
			activity.adapter.selectDate(value, activity.tuanqi_text);
			if (activity.flag) {
				// With flag set, only the adult price comes from ziyouxing_date_list; otherwise
				// adult and child prices come from date_list. If several entries share the date,
				// the last match wins; with no match, the earlier prices stay.
				for (int i = 0; i < activity.ziyouxing_date_list.size(); i++) {
					if (value.equals(activity.ziyouxing_date_list.get(i).Tourdate)) {
						activity.adultprice = activity.ziyouxing_date_list.get(i).AdultPrice;
					}
				}
			} else {
				for (int i = 0; i < activity.date_list.size(); i++) {
					if (value.equals(activity.date_list.get(i).tourdate)) {
						activity.adultprice = activity.date_list.get(i).adultprice;
						activity.childprice = activity.date_list.get(i).childprice;
					}
				}
			}
			// "0" is stored when the date has no entry in maps.
			if (activity.maps.containsKey(value)) {
				activity.autoId = activity.maps.get(value);
			} else {
				activity.autoId = "0";
			}
			LogUtil.error("tag", "autoId===" + activity.autoId);
			// Only this flow returns the date and id to the caller.
			if (activity.flag) {
				Intent intent = activity.getIntent();
				intent.putExtra("tuanqiID", activity.autoId);
				intent.putExtra("tuanqi", value);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		}
	}
}
