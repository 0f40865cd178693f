/*
 * Turns the return-leg flight.detail reply into the state of JipiaoXiangqingFanchengActivity. It
 * fills the header views, records the return airline on the activity's query and appends one cell
 * per cabin to the activity's list. It matches the outbound callback, except that the airline goes
 * into the return slot of the query.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.cellviewmodel.Jipiao_xiangqing_jipiaoCellVM;
import com.jalvoto.servicemodel.Jipiao_XiangqingListSM;
import com.jalvoto.servicemodel.Jipiao_XiangqingSM;
import com.jalvoto.servicemodel.Jipiao_Xiangqing_JipiaoSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * flight.detail reply: fills the flight header, keeps the airline on the query for the order
 * screen and lists one cell per cabin. Without cabins the empty view shows.
 */
class JipiaoXiangqingFanchengDataCallback implements TypedResultCallback<Jipiao_XiangqingSM> {
    final JipiaoXiangqingFanchengActivity activity;

    JipiaoXiangqingFanchengDataCallback(JipiaoXiangqingFanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jipiao_XiangqingSM data) {
        if (response.isCompleted() && data != null && data.Result != null) {
            Jipiao_XiangqingListSM flight = data.Result;
            // The airline goes into the return slot, so the outbound airline already on the query
            // is kept for the order screen.
            activity.query.setFanhuiHanggongGongsi(flight.AirlineName);
            activity.departureCityView.setText(flight.OrgCityName);
            activity.destinationCityView.setText(flight.DstCityName);
            // Date and weekday are joined by a single space.
            activity.departureDateView.setText(flight.DepDate + " " + flight.DayOfWeek);
            activity.timeView.setText(flight.OrgTime + "-" + flight.DstTime);
            activity.flightNumberView.setText(flight.AirlineName + flight.FlightNo);
            activity.cabinView.setText(flight.CabinTypeName);
            // The duration number is followed by a fixed unit suffix.
            activity.durationView.setText(flight.Duration + "分钟");
            for (Jipiao_Xiangqing_JipiaoSM cabin : flight.Cabins) {
                // Every cell holds the same query object, which now carries both airlines.
                activity.cellViewModels.add(new Jipiao_xiangqing_jipiaoCellVM(cabin, activity.query));
            }
            activity.cellList.setItems(activity.cellViewModels);
        }
        // This is evaluated whether or not the reply succeeded, so a failed reply with no cells
        // added leaves the empty view visible.
        activity.emptyView.setVisibility(activity.cellViewModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
