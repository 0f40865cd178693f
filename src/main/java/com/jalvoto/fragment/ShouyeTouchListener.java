/*
 * Handles touches on the home banner. Every event cancels the pending auto-scroll, a down records
 * the current page and start point, and each move updates the distance from that point. On
 * release, a move under 10 pixels on both axes counts as a tap and opens ShouYeLunBoListActivity
 * with the current banner's id. A longer swipe that left the page unchanged reposts auto-scroll
 * after 3000 ms.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.jalvoto.ShouYeLunBoListActivity;
import com.jalvoto.tools.LogUtil;

class ShouyeTouchListener implements View.OnTouchListener{
	
    final ShouyeFragment fragment;
    int distanceX, distanceY;

	ShouyeTouchListener(ShouyeFragment fragment) {	
		
    	this.fragment = fragment;			
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		LogUtil.error("TAG", "shouyefragment----onTouch:::");
		
		// Cancelling on every event, moves included, keeps the banner from turning under the
		// finger.
		ShouyeFragment.handler.removeCallbacks(fragment.autoScrollTask);						
		
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{
			fragment.currentBannerIndex = fragment.bannerPager.getCurrentItem();																					
			// touchStartX and touchStartY hold the down point. distanceX and distanceY then hold the
			// distance moved.
			fragment.touchStartX = (int) event.getX();
            fragment.touchStartY = (int) event.getY();//开始触屏时候记住触点位置
            
            distanceX = 0;
            distanceY = 0;
         }

         if(event.getAction() == MotionEvent.ACTION_MOVE) 
         {
        	 distanceX = Math.abs((int)(event.getX() - fragment.touchStartX));
        	 distanceY = Math.abs((int)(event.getY() -fragment.touchStartY));//记录移动后有效点坐标
         }

         if(event.getAction() == MotionEvent.ACTION_UP) 
         {
         	if((distanceX < 10) && (distanceY < 10))//移动距离很小，视为点击
         	{
         		Intent it = new Intent(fragment.getActivity(), ShouYeLunBoListActivity.class);
        		// The current page index selects the banner id, and an index greater than
        		// bannerIds.size() selects the first id.
        		it.putExtra("id", fragment.bannerIds.get( fragment.bannerPager.getCurrentItem() > fragment.bannerIds.size() ? 
        				0 : fragment.bannerPager.getCurrentItem()));
        		fragment.startActivity(it);
         		
         		
         		return false;
         	}
         	else
         	{        		
         		// When a swipe did change the page, auto-scroll is not reposted here.
         		if(fragment.currentBannerIndex == fragment.bannerPager.getCurrentItem())
         		{
         			ShouyeFragment.handler.postDelayed(fragment.autoScrollTask, 3000);
         		}        		
         	}
         }
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
