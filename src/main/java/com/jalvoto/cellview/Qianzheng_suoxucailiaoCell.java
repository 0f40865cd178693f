/*
 * Builds the required-materials block of a visa page from a list of routes. bind casts the model,
 * then walks the route view models in luxian. For each one it creates a
 * Qianzheng_suoxucailiaoCell_Cell, binds it and appends it to the route container, in list order.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.Qianzheng_suoxucailiaoCellVM;
import com.jalvoto.cellviewmodel.Qianzheng_suoxucailiaoCell_CellVM;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;

public class Qianzheng_suoxucailiaoCell extends FrameLayout implements Bindable
{
	private ImageBox leftImage;
	private ImageBox rightImage;
	private LinearLayout routeContainer;

	private Qianzheng_suoxucailiaoCellVM viewModel;

	public Qianzheng_suoxucailiaoCell(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.qianzheng_suoxucailiao_cell);

		initViews();
	}

	private void initViews()
	{
		leftImage = (ImageBox) findViewById(R.id.image_zuo);
		rightImage = (ImageBox) findViewById(R.id.image_you);
		routeContainer = (LinearLayout) findViewById(R.id.container_luxian);
	}

	@Override
	public void bind(Object viewModel)
	{
		this.viewModel = (Qianzheng_suoxucailiaoCellVM) viewModel;

		// An empty list adds no rows. Each call to bind appends its rows after any rows already in
		// the container.
		for (Qianzheng_suoxucailiaoCell_CellVM luxian : this.viewModel.luxian)
		{
			Qianzheng_suoxucailiaoCell_Cell indexCell = new Qianzheng_suoxucailiaoCell_Cell(getContext());
			indexCell.bind(luxian);
			routeContainer.addView(indexCell);
		}
	}
}
