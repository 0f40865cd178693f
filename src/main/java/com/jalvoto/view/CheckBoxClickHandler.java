/*
 * Reports a click on the carousel's favourite checkbox to the owning TuPianLunBoView's listener,
 * with the box's new checked state.
 */
package com.jalvoto.view;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickHandler implements View.OnClickListener {
	final TuPianLunBoView owner;

	CheckBoxClickHandler(TuPianLunBoView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// 收藏勾选：类型 0，flag 为点击后的勾选状态（true 加入收藏，false 取消）
		if (owner.listener != null) {
			owner.listener.onItemChosen(0, Boolean.valueOf(((CheckBox) v).isChecked()), "");
		}
	}
}
