/*
 * Caches the seven TextViews of one flight row, so FlightListAdapter can rebind a recycled row
 * without looking its views up.
 */
package com.jalvoto;

import android.widget.TextView;

class FlightViewHolder {
    final FlightListAdapter adapter;
    TextView background;
    TextView departTime;
    TextView departAirport;
    TextView arriveTime;
    TextView arriveAirport;
    TextView airline;
    TextView price;


    FlightViewHolder(FlightListAdapter adapter) {
        this.adapter = adapter;
    }
}
