/*
 * Lays out a row of hot search items. The constructor stores the list and the selectable flag,
 * then inflates the layout. addCells then creates one SousuohotCell per SortModel, passes the flag
 * on, and appends each cell to the container in list order.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvoto.R;
import com.jalvoto.bean.SortModel;
import com.prilevex.tools.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class Sousuo_hotCell extends FrameLayout
{
	private LinearLayout container;
	private List<SortModel> models = new ArrayList<SortModel>();
	private boolean selectable;

	public Sousuo_hotCell(Context context, List<SortModel> model, boolean selectable)
	{
		super(context);
		this.models = model;
		this.selectable = selectable;
		ViewUtil.inflateInto(this, R.layout.sousuo_hot_cell);
		addCells();
	}

	/**
	 * 为每个热门项添加一个cell
	 */
	public void addCells()
	{
		container = (LinearLayout) findViewById(R.id.container_sousuo_hot);
		// A null or empty list leaves the container empty. Each call adds a new set of cells after
		// any already present.
		if (models != null && models.size() > 0)
		{
			for (SortModel city : models)
			{
				SousuohotCell cell = new SousuohotCell(getContext(), city, selectable);
				container.addView(cell);
			}
		}
	}
}
