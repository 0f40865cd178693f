/*
 * Advances the home banner pager by one page, wrapping from the last banner view back to the
 * first. It then reposts itself on the shared handler after 3000 ms unless bannerPending is set.
 */
package com.jalvoto.fragment;

class ShouyeAutoScroll implements Runnable{
	
	final ShouyeFragment fragment;
	
	ShouyeAutoScroll(ShouyeFragment fragment){
		
		this.fragment = fragment;
		
	}
	
	@Override
	public void run() {
		
		if(fragment. bannerPager.getCurrentItem() == fragment.bannerViews.size() - 1){//判断是否到头			
			
			fragment.bannerPager.setCurrentItem(0);
		}	
		else{		
			
			fragment.bannerPager.setCurrentItem(fragment.bannerPager.getCurrentItem() + 1);
		}
		
		if(!fragment.bannerPending)
	         ShouyeFragment.handler.postDelayed(this, 3000);
	}	
}
