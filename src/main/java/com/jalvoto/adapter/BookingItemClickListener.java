/*
 * Forwards a tap on the select button to the adapter's callback with the row view, the button's id
 * and parent, and the entity stored in its tag.
 */
package com.jalvoto.adapter;

import android.view.View;

import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;

class BookingItemClickListener implements View.OnClickListener {
	final BookingAdapter adapter;
	final View rootView;

	BookingItemClickListener(BookingAdapter adapter, View rootView) {
		super();
		this.adapter = adapter;
		this.rootView = rootView;
	}
	
	@Override
	public void onClick(View v) {
		adapter.callback.onItemAction(rootView,v.getId(),v.getParent(),(ZiYouDingZhi_YuDing_Entity) v.getTag());
	}
}
