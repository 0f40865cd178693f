package com.jalvoto.adapter;

import android.content.Intent;
import android.view.View;

import com.jalvoto.LvYouGongLve_DetialActivity;
import com.jalvoto.tools.LogUtil;

/**
 * Opens LvYouGongLve_DetialActivity for one pager item, passing its fields as extras. LoveCount
 * goes as a String and FromType as an int.
 */
class ViewPagerItemClickListener implements View.OnClickListener{

	private LvyougonglveViewpagerAdapter adapter;
	private int position;
	public ViewPagerItemClickListener(LvyougonglveViewpagerAdapter adapter, int position) {
		
		this.adapter=adapter;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
  
		// The position is looked up at click time, so dataList must still contain that index.
		Intent intent = new Intent(adapter.context,LvYouGongLve_DetialActivity.class);
		intent.putExtra("Title", adapter.dataList.get(position).getTitle());
		intent.putExtra("Intro", adapter.dataList.get(position).getIntro());
		intent.putExtra("Picture",adapter.dataList.get(position).getPicture());
		
		intent.putExtra("CommentCount",adapter.dataList.get(position).getCommentCount());
		intent.putExtra("LoveCount",adapter.dataList.get(position).getLoveCount()+"");
		intent.putExtra("TravelID",adapter.dataList.get(position).getTravelID());
		
		int fromType=adapter.dataList.get(position).getFromType();
		intent.putExtra("FromType",fromType);
		LogUtil.info("tag", "===FromType======="+fromType);
		adapter.context.startActivity(intent);
		
	}

}
