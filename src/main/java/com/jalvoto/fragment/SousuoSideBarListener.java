/*
 * Scrolls the city list to the first city under the touched side-bar letter. The adapter position
 * is shifted by the header count, because ListView positions include header rows.
 */
package com.jalvoto.fragment;

import com.jalvoto.view.SectionListener;

class SousuoSideBarListener implements SectionListener{

	final SousuoView view;
	
	SousuoSideBarListener(SousuoView view){
		this.view = view;
	}
	
	@Override
	public void onLetterChanged(String s) {
		
		// 该字母首次出现的位置
		if(view.cityAdapter != null)
		{
			int position = view.cityAdapter.getPositionForSection(s.charAt(0));
			if (position != -1) {
				view.listView.setSelection(position + view.listView.getHeaderViewsCount());
			}
		}
	}
	
}
