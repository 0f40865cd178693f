/*
 * Shows one route row inside the required-materials block: a reference-flight line and a list of
 * tips. bind puts "参考航班：" (reference flight) before the flight text. It then appends one plain
 * TextView per tip string, in list order, to the tips container.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Qianzheng_suoxucailiaoCell_CellVM;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class Qianzheng_suoxucailiaoCell_Cell extends FrameLayout implements Bindable
{
	private TextView flightText;
	private LinearLayout tipsContainer;

	private Qianzheng_suoxucailiaoCell_CellVM viewModel;

	public Qianzheng_suoxucailiaoCell_Cell(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.qianzheng_suoxucailiao_cell_cell);

		initViews();
	}

	private void initViews()
	{
		flightText = (TextView) findViewById(R.id.text_hangban);
		tipsContainer = (LinearLayout) findViewById(R.id.container_xiaotieshi);
	}

	@Override
	public void bind(Object viewModel)
	{
		this.viewModel = (Qianzheng_suoxucailiaoCell_CellVM) viewModel;

		flightText.setText("参考航班：" + this.viewModel.hangban);

		// The tip views are created in code with default TextView styling rather than from a
		// layout. An empty tip list leaves the container as inflated.
		for (String tieshi : this.viewModel.xiaotieshi)
		{
			TextView tips = new TextView(getContext());
			tips.setText(tieshi);
			tipsContainer.addView(tips);
		}
	}
}
