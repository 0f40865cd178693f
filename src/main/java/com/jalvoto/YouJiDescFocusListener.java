/*
 * When a travel-note description field loses focus, this takes the day and photo position from the
 * field's tag and stores the text of descEdit through setDescription.
 */
package com.jalvoto;

import android.view.View;
import android.widget.EditText;

import com.jalvoto.tools.LogUtil;

class YouJiDescFocusListener implements View.OnFocusChangeListener {
	final YouJiXinJianActivity activity;
	final EditText descEdit;
	
	YouJiDescFocusListener(YouJiXinJianActivity activity, EditText descEdit) {
		this.activity = activity;
		this.descEdit = descEdit;
	}
	
	@Override
	public void onFocusChange(View view, boolean isFocused) {
		if (!isFocused) {
			String tag = view.getTag() + "";
			// The tag's first character is read as the day and its last as the position, one digit
			// each. A tag of "23" sets currentDay 2 and passes index 2 to setDescription. A
			// non-digit in either place throws NumberFormatException.
			activity.currentDay = Integer.valueOf(tag.substring(0, 1));
			int index = Integer.valueOf(tag.substring(tag.length() - 1, tag.length()));
			if (index < 0) {index = 0;};
			String desc = descEdit.getText().toString();
			LogUtil.info(YouJiXinJianActivity.TAG, "desc:::" + desc);
			activity.setDescription(index - 1, descEdit.getText().toString());
		}
	}
}
