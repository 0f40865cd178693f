/*
 * Turns a room-type cell's check event into a selectRoom call with the two numbers encoded in the
 * cell's tag.
 */
package com.jalvoto;

import com.jalvoto.cellview.Ziyouxing_fangxingCell;
import com.jalvoto.cellview.OnCheckedChangeListener;
import com.jalvoto.tools.LogUtil;

class FangxingCellToggleListener implements OnCheckedChangeListener {

	final ZiYouXingDetailActivity activity;
	final Ziyouxing_fangxingCell cell;
	FangxingCellToggleListener(ZiYouXingDetailActivity a,Ziyouxing_fangxingCell c){
		activity=a;
		cell=c;
	}
	@Override
	public void onChecked(boolean b) {
		// tag format: "<first>id<second>"
		String tagId = cell.getTag().toString();
		LogUtil.verbose("Tag", "id:::"+tagId);
		int index1=tagId.indexOf("id");
		int index2=index1+2;
		// For the tag "12id5", index1 is 2, so id1 parses "12" and id2 parses "5". A tag without
		// "id" makes index1 -1, and substring then throws.
		int id1 = Integer.parseInt(tagId.substring(0,index1));
		int id2 = Integer.parseInt(tagId.substring(index2, tagId.length()));
		activity. selectRoom(id1,id2);
	}

}
