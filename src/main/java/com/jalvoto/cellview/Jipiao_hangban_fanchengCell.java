/*
 * Shows one row from a Jipiao_hangban_fanchengCellVM: the constructor inflates jipiao_fanchengcell
 * and finds nine text views, and bind copies nine model fields into them. Eight of these match the
 * single-row cell, and the ninth shows jiweixingxi in seat_info. No value is formatted or
 * defaulted before display.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Jipiao_hangban_fanchengCellVM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jipiao_hangban_fanchengCell extends FrameLayout implements Bindable {

	private Jipiao_hangban_fanchengCellVM	VM;

	private TextView						departTimeView;
	private TextView						departAirportView;
	private TextView						durationView;
	private TextView						cabinTypeView;
	private TextView						arriveTimeView;
	private TextView						arriveAirportView;
	private TextView						priceView;
	private TextView						discountView;
	private TextView						seatInfoView;

	public Jipiao_hangban_fanchengCell(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		// The layout is inflated before the lookups because findViewById only finds children
		// already attached to this frame.
		ViewUtil.inflateInto(this, R.layout.jipiao_fanchengcell);
		departTimeView = (TextView) findViewById(R.id.depart_time);
		departAirportView = (TextView) findViewById(R.id.depart_airport);
		durationView = (TextView) findViewById(R.id.duration);
		cabinTypeView = (TextView) findViewById(R.id.cabin_type);
		arriveTimeView = (TextView) findViewById(R.id.arrive_time);
		arriveAirportView = (TextView) findViewById(R.id.arrive_airport);
		priceView = (TextView) findViewById(R.id.ticket_price);
		discountView = (TextView) findViewById(R.id.discount);
		seatInfoView = (TextView) findViewById(R.id.seat_info);
	}

	@Override
	public void bind(Object viewModel) {
		// Binding null skips every update, so both the views and VM keep whatever the previous
		// bind set.
		if (viewModel != null) {
			VM = (Jipiao_hangban_fanchengCellVM) viewModel;
			departTimeView.setText(VM.qifeishijian);
			departAirportView.setText(VM.qifeijichang);
			durationView.setText(VM.lishi);
			cabinTypeView.setText(VM.cangweileixing);
			arriveTimeView.setText(VM.jiangluoshijian);
			arriveAirportView.setText(VM.jiangluojichang);
			priceView.setText(VM.piaojia);
			discountView.setText(VM.zhekou);
			seatInfoView.setText(VM.jiweixingxi);
		}
	}

}
