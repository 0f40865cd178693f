/*
 * Click handler for the hotel-change button in a booking row: it forwards the view id, its parent
 * and the row's tagged view model to the owning cell's action listener.
 */
package com.jalvoto.cellview;

import android.view.View;

import com.jalvoto.cellviewmodel.ZiYouDingZhi_YuDing_ItemVM;
import com.jalvoto.tools.LogUtil;

class GenghuanJiudianClickListener implements View.OnClickListener {
	final ZiYouDingZhi_YuDing_Item item;
	
	GenghuanJiudianClickListener(ZiYouDingZhi_YuDing_Item item) {
		this.item = item;
	}
	
	@Override
	public void onClick(View view) {
		LogUtil.error("", "2222222222222222222 genghuanjiudian" + view.getId());
		// It reads the cell's listener when the click happens, so a listener assigned by a later
		// bind takes effect without replacing this handler.
		item.listener.onItemAction(view.getId(), view.getParent(), (ZiYouDingZhi_YuDing_ItemVM) view.getTag());
	}
}
