/*
 * Tap handler on the detail screen that strips every "id" from the view's tag, parses the trimmed
 * rest as an int and passes it to toggleRooms.
 */
package com.jalvoto;

import android.view.View;

class DetailItemClickListener implements View.OnClickListener {
    final ZiYouXingDetailActivity activity;
    DetailItemClickListener(ZiYouXingDetailActivity a){activity=a;}
        @Override
        public void onClick(View view) {
			String tagIdStr = view.getTag().toString().replace("id", "");
			int id = Integer.parseInt(tagIdStr.trim());
			activity. toggleRooms(id);
        }
      
}
