/*
 * Handles a tap on a hotel room row's checkbox: it keeps the box checked and tells the row's
 * listener the row's position.
 */
package com.jalvoto.view;

import android.view.View;

class CheckBoxClickListener implements View.OnClickListener {
	final HotelRoomLayout owner;

	CheckBoxClickListener(HotelRoomLayout owner) {
		this.owner = owner;
	}

	/**
	 * 单选：点过的勾选框保持选中，由监听者取消其他房间的勾选
	 */
	@Override
	public void onClick(View v) {
		owner.checkBox.setChecked(true);
		owner.listener.onItemChecked(owner.position);
	}
}
