/*
 * Makes a tap anywhere on a hotel room row act like a tap on its checkbox: the box is checked and
 * the row position is reported.
 */
package com.jalvoto.view;

import android.view.View;

class ContainerClickListener implements View.OnClickListener {
	final HotelRoomLayout owner;

	ContainerClickListener(HotelRoomLayout owner) {
		this.owner = owner;
	}

	/**
	 * 点整行与点勾选框相同：选中本行并通知监听者
	 */
	@Override
	public void onClick(View v) {
		owner.checkBox.setChecked(true);
		owner.listener.onItemChecked(owner.position);
	}
}
