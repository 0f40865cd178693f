/*
 * Opens the detail activity for a tapped row. It copies the row map's values into intent extras as
 * strings, plus the integer FromType and the row position.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.tools.LogUtil;

import java.util.HashMap;

class LvYouGongLueItemClickListener implements AdapterView.OnItemClickListener {

    final LvYouGongLueActivity activity;

    LvYouGongLueItemClickListener(LvYouGongLueActivity activity) {
	    this.activity = activity;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes activity.items directly, and every key read below must be present,
		// since toString is called on each value.
		@SuppressWarnings("unchecked")
		HashMap<String, Object> item = activity.items
				.get(position);
		Intent intent = new Intent(this.activity.getApplicationContext(),
				 LvYouGongLve_DetialActivity.class);
		intent.putExtra("Title", item.get("Title").toString());
		intent.putExtra("Intro", item.get("Intro").toString());
		intent.putExtra("Picture", item.get("Picture").toString());
		intent.putExtra("CommentCount", item.get("CommentCount").toString());
		intent.putExtra("LoveCount", item.get("LoveCount").toString());
		intent.putExtra("TravelID", item.get("TravelID").toString());
	    // FromType must be stored as an Integer; the cast unboxes it and throws if it is missing
	    // or of another type.
	    int fromType = (int)item.get("FromType");
		intent.putExtra("FromType",fromType);
		LogUtil.info("tag", "===FromType======="+fromType);
		intent.putExtra("position",position);
		activity.startActivity(intent);

	}
}
