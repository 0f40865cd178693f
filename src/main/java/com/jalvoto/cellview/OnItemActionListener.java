/*
 * Callback through which a booking row reports a button action, with the view id, its parent and
 * the row model.
 */
package com.jalvoto.cellview;

import android.view.ViewParent;

import com.jalvoto.cellviewmodel.ZiYouDingZhi_YuDing_ItemVM;

public interface OnItemActionListener {
	public void onItemAction(int actionId, ViewParent view, ZiYouDingZhi_YuDing_ItemVM itemvm);
}
