/*
 * Shows one row: the constructor inflates jipiao_hangbancell and looks up eight text views, and
 * bind copies eight matching fields of a Jipiao_hangbanCellVM into them. Nothing is formatted or
 * defaulted here, so the model's values appear exactly as given.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Jipiao_hangbanCellVM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jipiao_hangbanCell extends FrameLayout implements Bindable {

	private Jipiao_hangbanCellVM			VM;

	private TextView						departTimeView;
	private TextView						departAirportView;
	private TextView						durationView;
	private TextView						cabinTypeView;
	private TextView						arriveTimeView;
	private TextView						arriveAirportView;
	private TextView						priceView;
	private TextView						discountView;

	public Jipiao_hangbanCell(Context context) {
		super(context);
		initViews();
	}

	/**
	 * Inflation comes first because findViewById only sees children already added to this frame.
	 */
	private void initViews() {
		ViewUtil.inflateInto(this, R.layout.jipiao_hangbancell);
		departTimeView = (TextView) findViewById(R.id.depart_time);
		departAirportView = (TextView) findViewById(R.id.depart_airport);
		durationView = (TextView) findViewById(R.id.duration);
		cabinTypeView = (TextView) findViewById(R.id.cabin_type);
		arriveTimeView = (TextView) findViewById(R.id.arrive_time);
		arriveAirportView = (TextView) findViewById(R.id.arrive_airport);
		priceView = (TextView) findViewById(R.id.ticket_price);
		discountView = (TextView) findViewById(R.id.discount);
	}

	@Override
	public void bind(Object viewModel) {
		// A null model is ignored and the row keeps what it showed before. The cast happens only
		// after this check, so VM also keeps its previous value.
		if (viewModel != null) {
			VM = (Jipiao_hangbanCellVM) viewModel;
			departTimeView.setText(VM.qifeishijian);
			departAirportView.setText(VM.qifeijichang);
			durationView.setText(VM.lishi);
			cabinTypeView.setText(VM.cangweileixing);
			arriveTimeView.setText(VM.jiangluoshijian);
			arriveAirportView.setText(VM.jiangluojichang);
			priceView.setText(VM.piaojia);
			discountView.setText(VM.zhekou);
		}
	}

}
