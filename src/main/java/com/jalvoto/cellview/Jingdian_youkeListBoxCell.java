/*
 * A toggleable passenger row: bind shows the name, picks the selected or normal icon from the
 * model's istianjia flag and takes its callback from the model's listener field. Tapping anywhere
 * in the container flips istianjia on the model itself and redraws the icon. It then reports the
 * new state with the passenger to that callback.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.CellActionListener;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.requstservicemodel.Qianzhengyuding_PassengersRSM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Jingdian_youkeListBoxCell extends FrameLayout implements
		View.OnClickListener, Bindable {

	public Jingdian_youkeListBoxCellVM		viewModel;
	public Qianzhengyuding_PassengersRSM	passenger;
	private ImageView						checkView;
	private TextView						nameView;
	private CellActionListener				listener;
	private LinearLayout					container;

	public Jingdian_youkeListBoxCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_youkelistboxcell);
		checkView = (ImageView) findViewById(R.id.check_icon);
		nameView = (TextView) findViewById(R.id.name);
		container = (LinearLayout) findViewById(R.id.container);
		container.setOnClickListener(this);
	}

	@Override
	public void bind(Object viewModel) {
		this.viewModel = (Jingdian_youkeListBoxCellVM) viewModel;
		// The listener is read from the model, so each bind can attach a different callback.
		listener = this.viewModel.listener;
		nameView.setText(this.viewModel.xingming);
		if (this.viewModel.istianjia) {
			checkView.setImageResource(R.drawable.comm_list_icon_select);
		} else {
			checkView.setImageResource(R.drawable.comm_list_icon_normal);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.container: {
			// The flag is written to the model rather than to the view, so a later bind of the
			// same model draws the toggled state.
			viewModel.istianjia = !viewModel.istianjia;
			if (viewModel.istianjia) {
				checkView.setImageResource(R.drawable.comm_list_icon_select);
			} else {
				checkView.setImageResource(R.drawable.comm_list_icon_normal);
			}
			// passenger is a public field set from outside; if nothing sets it, null is reported.
			listener.onCellAction(viewModel, viewModel.istianjia, passenger);

			break;
		}
		}
	}

}
