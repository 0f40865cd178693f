package com.jalvoto.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.jalvoto.ShouYeLunBoListActivity;
import com.jalvoto.tools.LogUtil;

/**
 * Tells a banner tap from a swipe. A tap opens ShouYeLunBoListActivity for the current banner's
 * id.
 */
class ShouyeTouchListener implements View.OnTouchListener{
	
    final ShouyeFragment fragment;

	ShouyeTouchListener(ShouyeFragment fragment) {	
		
    	this.fragment = fragment;			
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		LogUtil.error("TAG", "shouyefragment----onTouch:::");
		
		// Any touch stops auto-scroll. It restarts only after a swipe that ends on the same page.
		ShouyeFragment.handler.removeCallbacks(fragment.autoScrollTask);						
		
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{
			fragment.currentBannerIndex = fragment.bannerPager.getCurrentItem();																					
			// pageIndex and sliderStep hold the down point. loadRetries and maxPages then hold the
			// distance moved.
			fragment. pageIndex = (int) event.getX();
            fragment.sliderStep = (int) event.getY();//开始触屏时候记住触点位置
            
            fragment.loadRetries = 0;
            fragment.maxPages = 0;
         }

         if(event.getAction() == MotionEvent.ACTION_MOVE) 
         {
        	 fragment.loadRetries = Math.abs((int)(event.getX() - fragment.pageIndex));
        	 fragment.maxPages = Math.abs((int)(event.getY() -fragment.sliderStep));//记录移动后有效点坐标
         }

         if(event.getAction() == MotionEvent.ACTION_UP) 
         {
         	// A move under 10 px on both axes counts as a tap, e.g. 6 px across and 4 px down.
         	if((fragment. loadRetries < 10) && (fragment.maxPages < 10))//移动距离很小，视为点击
         	{
         		Intent it = new Intent(fragment.getActivity(), ShouYeLunBoListActivity.class);
        		it.putExtra("id", fragment.bannerIds.get( fragment.bannerPager.getCurrentItem() > fragment.bannerIds.size() ? 
        				0 : fragment.bannerPager.getCurrentItem()));
        		fragment.startActivity(it);
         		
         		
         		return false;
         	}
         	else
         	{        		
         		if(fragment.currentBannerIndex == fragment.bannerPager.getCurrentItem())
         		{
         			ShouyeFragment.handler.postDelayed(fragment.autoScrollTask, 3000);
         		}        		
         	}
         }
		// Returning false leaves the event to the pager, so swiping still works.
		return false;
	}
}
