/*
 * A passenger row that shows a name from a Jingdian_youkeListBoxCellVM, with both the check icon
 * and the name tappable. Taps go to the CellCheckListener given through setListener, together with
 * the model and the passenger given through setPassenger. Both setters therefore need to be called
 * before the user taps.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.CellCheckListener;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.requstservicemodel.Qianzhengyuding_PassengersRSM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jingdian_tianxiedingdan_youkeCell extends FrameLayout implements
		View.OnClickListener, Bindable {

	public Jingdian_youkeListBoxCellVM		viewModel;
	private ImageView						checkView;
	private TextView						nameView;
	private CellCheckListener				listener;
	public Qianzhengyuding_PassengersRSM	passenger;

	public Jingdian_tianxiedingdan_youkeCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_youkelistboxcell_youke);
		nameView = (TextView) findViewById(R.id.name);
		checkView = (ImageView) findViewById(R.id.check);
		checkView.setOnClickListener(this);
		nameView.setOnClickListener(this);
	}

	public void setPassenger(Qianzhengyuding_PassengersRSM passenger) {
		this.passenger = passenger;

	}

	@Override
	public void bind(Object viewModel) {
		this.viewModel = (Jingdian_youkeListBoxCellVM) viewModel;
		nameView.setText(this.viewModel.xingming);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check: {
			// The check icon reports true and the name reports false as the second argument, so
			// the listener can tell the two taps apart.
			listener.onCellChecked(viewModel, true, passenger);

			break;
		}
		case R.id.name: {
			listener.onCellChecked(viewModel, false, passenger);
			break;
		}
		}

	}

	public void setListener(CellCheckListener listener) {
		this.listener = listener;
	}

}
