/*
 * Shows a single hot-search chip. It inflates its layout, hides the text_hidden view and shows the
 * SortModel's name. Taps on that name go to a CityClickListener built from this cell and the
 * model.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.SortModel;
import com.prilevex.tools.ViewUtil;

public class SousuohotCell extends FrameLayout
{
	private TextView nameText;
	private TextView hiddenText;
	/**
	 * Package-visible, and set only in the constructor from the value the parent row passes down.
	 */
	boolean selectable;
	/**
	 * city must be non-null. Its name is read at construction.
	 */
	public SousuohotCell(Context context, SortModel city, boolean selectable)
	{
		super(context);
		this.selectable = selectable;
		ViewUtil.inflateInto(this, R.layout.sousuo_hot_kind_cell);
		hiddenText = (TextView) findViewById(R.id.text_hidden);
		hiddenText.setVisibility(View.GONE);
		nameText = (TextView) findViewById(R.id.text_sousuo_hot_kind_cell_name);
		nameText.setText(city.getName());
		nameText.setOnClickListener(new CityClickListener(SousuohotCell.this, city));
	}
}
