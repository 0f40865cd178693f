/*
 * Click handler for the flight-change button in a booking row: it hands the clicked view's id, its
 * parent and the row's view model to the owning cell's action listener.
 */
package com.jalvoto.cellview;

import android.view.View;

import com.jalvoto.cellviewmodel.ZiYouDingZhi_YuDing_ItemVM;
import com.jalvoto.tools.LogUtil;

class GenghuanJipiaoClickListener implements View.OnClickListener {
	final ZiYouDingZhi_YuDing_Item item;
	
	GenghuanJipiaoClickListener(ZiYouDingZhi_YuDing_Item item) {
		this.item = item;
	}
	
	@Override
	public void onClick(View view) {
		LogUtil.error("tag", "111111111111111genghuanjipiao" + view.getId());
		// The tag is the view model that bind attached, so the handler reports the row as
		// currently bound, even after the cell is reused. The listener is read at click time, not
		// at construction.
		item.listener.onItemAction(view.getId(), view.getParent(), (ZiYouDingZhi_YuDing_ItemVM) view.getTag());
	}
}
