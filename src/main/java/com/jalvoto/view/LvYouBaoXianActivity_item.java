/*
 * A list cell for a travel insurance entry that fills four text views from the
 * LvYouBaoXianActivityVM passed to bind; renshuValue goes to the count view.
 */
package com.jalvoto.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.LvYouBaoXianActivityVM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class LvYouBaoXianActivity_item extends FrameLayout implements Bindable {
	private LvYouBaoXianActivityVM viewModel;
	private ImageView icon;
	private TextView titleView, contentView, priceView, countView;

	public LvYouBaoXianActivity_item(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		ViewUtil.inflateInto(this, R.layout.lvyoubaoxianitem);
		icon = (ImageView) findViewById(R.id.lvyoubaoxin_img);
		titleView = (TextView) findViewById(R.id.lvyoubaoxin_biaoti);
		contentView = (TextView) findViewById(R.id.lvyoubaoxin_juli);
		priceView = (TextView) findViewById(R.id.lvyoubaoxin_juliqian);
		countView = (TextView) findViewById(R.id.lvyoubaoxin_gouzhe);
	}

	@Override
	public void bind(Object item) {
		// The cast throws ClassCastException for any other type. A null item is accepted and
		// leaves the texts of the previous bind in place, which matters when the cell is reused.
		viewModel = (LvYouBaoXianActivityVM) item;
		if (viewModel != null) {
			titleView.setText(viewModel.titleValue);
			priceView.setText(viewModel.priceValue);
			contentView.setText(viewModel.contentValue);
			countView.setText(viewModel.renshuValue);
		}
	}
}
