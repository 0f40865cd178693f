/*
 * Looks up the tapped position's vid in the UI's businessItems and sends it as the "qianzhengID"
 * extra to the detail screen, using the UI's Context.
 */
package com.jalvoto.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.QianzhengDetailActivity;

/**
 * 第四个签证列表的点击监听，打开签证详情
 */
class QianzhengFourthListClickListener implements
		AdapterView.OnItemClickListener {
	final QianzhengUI ui;

	QianzhengFourthListClickListener(QianzhengUI ui) {
		this.ui = ui;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(ui.getContext(),
				QianzhengDetailActivity.class);
		// Position indexes businessItems directly, so that list must match the adapter's order and
		// length.
		intent.putExtra("qianzhengID",ui.businessItems.get(
				position).vid);
		ui.getContext().startActivity(intent);
	}
}
