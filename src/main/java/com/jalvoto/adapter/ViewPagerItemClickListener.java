/*
 * Opens LvYouGongLve_DetialActivity for one pager item. On click it reads the entity at the stored
 * position from the adapter's entities list. It copies the title, intro, picture, counts, travel
 * ID and source type into Intent extras, then starts the activity from the adapter's context.
 */
package com.jalvoto.adapter;

import android.content.Intent;
import android.view.View;

import com.jalvoto.LvYouGongLve_DetialActivity;
import com.jalvoto.tools.LogUtil;

class ViewPagerItemClickListener implements View.OnClickListener{

	private LvyougonglveViewpagerAdapter adapter;
	private int position;
	public ViewPagerItemClickListener(LvyougonglveViewpagerAdapter adapter, int position) {
		
		this.adapter=adapter;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
  
		// The position is looked up at click time, so entities must still contain that index.
		Intent intent = new Intent(adapter.context,LvYouGongLve_DetialActivity.class);
		intent.putExtra("Title", adapter.entities.get(position).getTitle());
		intent.putExtra("Intro", adapter.entities.get(position).getIntro());
		intent.putExtra("Picture",adapter.entities.get(position).getPicture());
		
		intent.putExtra("CommentCount",adapter.entities.get(position).getCommentCount());
		// LoveCount is sent as a String through concatenation while CommentCount keeps its own
		// type, so the receiver must read LoveCount with getStringExtra.
		intent.putExtra("LoveCount",adapter.entities.get(position).getLoveCount()+"");
		intent.putExtra("TravelID",adapter.entities.get(position).getTravelID());
		
		// FromType goes in as an int extra and is also logged before the activity starts.
		int fromType=adapter.entities.get(position).getFromType();
		intent.putExtra("FromType",fromType);
		LogUtil.info("tag", "===FromType======="+fromType);
		adapter.context.startActivity(intent);
		
	}

}
