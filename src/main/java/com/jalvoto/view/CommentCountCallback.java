/*
 * Takes the comment-statistics service result and writes the counts into the six rating tabs of
 * Item_Pinglun_Title.
 */
package com.jalvoto.view;

import com.jalvoto.servicemodel.PingluntongjiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 把评论统计数写到六个标签：全部、五星、四星、三星、二星、一星
 */
class CommentCountCallback implements TypedResultCallback<PingluntongjiSM> {
	final Item_Pinglun_Title owner;

	CommentCountCallback(Item_Pinglun_Title owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(ServiceResponse response, PingluntongjiSM data) {
		// A null data object leaves the tabs as they were; a null result inside it shows 0 in
		// every tab, as in "5星（0）".
		if (data != null) {
			// Tab order is fixed: index 0 is all, then 5 down to 1 stars, so tabs must hold at
			// least six views.
			owner.tabs[0].setText("全部（" + (data.result == null ? 0 : data.result.AllStarCount) + "）");
			owner.tabs[1].setText("5星（" + (data.result == null ? 0 : data.result.Star5) + "）");
			owner.tabs[2].setText("4星（" + (data.result == null ? 0 : data.result.Star4) + "）");
			owner.tabs[3].setText("3星（" + (data.result == null ? 0 : data.result.Star3) + "）");
			owner.tabs[4].setText("2星（" + (data.result == null ? 0 : data.result.Star2) + "）");
			owner.tabs[5].setText("1星（" + (data.result == null ? 0 : data.result.Star1) + "）");
		}
	}
}
