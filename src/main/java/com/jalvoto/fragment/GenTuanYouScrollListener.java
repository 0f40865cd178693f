/*
 * Ends the fragment list box's refreshing state whenever the list scrolls in either direction. The
 * scroll position passed in is ignored.
 */
package com.jalvoto.fragment;

import com.prilevex.controls.OnListBoxScrollListener;

class GenTuanYouScrollListener implements OnListBoxScrollListener{

	final GenTuanYou_DianPing_QuanBuFragment fragment;
	
	GenTuanYouScrollListener(GenTuanYou_DianPing_QuanBuFragment fragment){
		
		this.fragment = fragment;
		
	}
	
	@Override
	public void onScrollDownwards(int position) {
		
		fragment.listBox.stopRefreshing();
	}

	@Override
	public void onScrollUpwards(int position) {
		
		fragment.listBox.stopRefreshing();
	}	
	
}
