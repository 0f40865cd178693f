/*
 * Forwards a click on a tagged view to the adapter's callback, passing the row root view captured
 * when the row was bound, the clicked view's id, its parent, and its tag cast to the booking
 * entity.
 */
package com.jalvoto.adapter;

import android.view.View;

import com.jalvoto.bean.ZiYouDingZhi_YuDing_Entity;

class BookingActionClickListener implements View.OnClickListener {
	final BookingAdapter adapter;
	final View rootView;

	BookingActionClickListener(BookingAdapter adapter, View rootView) {
		super();
		this.adapter = adapter;
		this.rootView = rootView;
	}
	
	@Override
	public void onClick(View v) {
		adapter.callback.onItemAction(rootView,v.getId(),v.getParent(),(ZiYouDingZhi_YuDing_Entity) v.getTag());
	}
}
