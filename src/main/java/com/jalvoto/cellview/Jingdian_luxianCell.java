/*
 * Inflates a layout into itself and holds its route text view; no method here sets or reads that
 * view's text.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.prilevex.tools.ViewUtil;

public class Jingdian_luxianCell extends FrameLayout{

	private TextView			routeView;

	public Jingdian_luxianCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_luxian);
		initViews();
	}

	private void initViews() {
		routeView = (TextView) findViewById(R.id.route);
	}
}
