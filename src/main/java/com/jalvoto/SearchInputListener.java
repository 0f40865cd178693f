/*
 * Reacts to the search box by storing each text change as selectedCity and then acting on
 * selectedScope. Scope 1 searches in place, while scopes 2 and 3 open Lvyouguanjia_ShouyeActivity
 * or ShangjiaActivity with the text as the "key" extra.
 */
package com.jalvoto;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvoto.callback.TextInputListener;
import com.jalvoto.tools.LogUtil;

class SearchInputListener implements TextInputListener {

	final Dianping_GengduoActivity activity;

	SearchInputListener(Dianping_GengduoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEditTextChanged(EditText editText, String editable) {
		LogUtil.info("TAG", "key:::" + editable);
		activity.selectedCity = editable;
		// Any other scope value only records the text.
		if (activity.selectedScope == 1) {
			activity.searchTrips(activity.selectedCity, activity.filterType,
					activity.sortKey, activity.pageNumber);
		}
		if (activity.selectedScope == 2) {
		Intent intent = new Intent(activity,
					Lvyouguanjia_ShouyeActivity.class);
			intent.putExtra("key", activity.selectedCity);
			activity.startActivity(intent);
		}

		if (activity.selectedScope == 3) {
			Intent intent = new Intent(activity, ShangjiaActivity.class);
			intent.putExtra("key", activity.selectedCity);
			activity.startActivity(intent);
		}

	}

	@Override
	public void onClear() {

	}

	@Override
	public void onTextViewChanged(TextView textView, String text) {
		// A text-view change opens the sort popup 30 pixels below the given view.
		activity.sortPopup.showAsDropDown(textView, 0, 30);
	}

}
