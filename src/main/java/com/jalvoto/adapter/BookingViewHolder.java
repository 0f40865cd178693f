package com.jalvoto.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;

/**
 * Caches one BookingAdapter row's views (outbound flight, return flight, hotel, total), stored in
 * the row's tag.
 */
class BookingViewHolder {
	TextView departureTime;
	TextView departureAirport;
	TextView arrivalTime;
	TextView arrivalAirport;
	TextView airline;
	TextView selectButton;
	TextView returnDepartureTime;
	TextView returnDepartureAirport;
	TextView returnArrivalTime;
	TextView returnArrivalAirport;
	TextView returnAirline;
	LinearLayout returnLayout;
	TextView hotelName;
	TextView hotelDetailButton;
	TextView hotelStars;
	TextView hotelAddress;
	TextView hotelNote;
	TextView priceText;
	ImageBox hotelImage;
}
