/*
 * Opens the package detail screen when a row of the reservation results is tapped. It copies the
 * search settings held by the activity (cities, flight category, dates, domestic flag, city id,
 * stay dates and guest counts) into intent extras.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class BookingItemClickListener implements AdapterView.OnItemClickListener {
    final ZiYouXing_YuDingActivity activity;
    BookingItemClickListener(ZiYouXing_YuDingActivity a){activity=a;}
		    @Override
		    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Intent intent = new Intent(activity, ZiYouXing_TaoCanXinagQingActiviy.class);
		        intent.putExtra("chufadi", activity.departureCityCode);
		        intent.putExtra("mudidi", activity.arrivalCityCode);
		        intent.putExtra("hangbanleixing", activity.flightCategory);
		        intent.putExtra("chufashijian", activity.departureDate);
		        intent.putExtra("fanhuishijian", activity.returnDate);
		        intent.putExtra("chufadi_name", activity.departureCityName);
		        intent.putExtra("mudidi_name", activity.arrivalCityName);
		        intent.putExtra("bool", activity.isDomestic);
		        intent.putExtra("city", activity.cityId);
		        // Position i indexes both the adapter and bookingEntities, so the two must stay in
		        // the same order for the extras to describe the same row.
		        intent.putExtra("hotel", activity.resultAdapter.getItem(i).toString());
				
		        intent.putExtra("ruzhushijian", activity.checkInDate);
		        intent.putExtra("lidianshijian", activity.checkOutDate);
		        
		        intent.putExtra("ertongshu", activity.childCount);
		        intent.putExtra("chengrenshu", activity.adultCount);
		        // The entity is cast to Serializable so that putExtra stores it as a Serializable
		        // extra.
		        intent.putExtra("val", (Serializable)activity. bookingEntities.get(i));
				
		        activity.startActivity(intent);
		    }
		}
