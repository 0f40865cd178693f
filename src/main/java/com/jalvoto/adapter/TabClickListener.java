/*
 * Forwards a tab click to setChagePaper with the tab index captured when setTabs built that tab.
 */
package com.jalvoto.adapter;

import android.view.View;

class TabClickListener implements View.OnClickListener {

	final Gerenzhongxin_MyTabViewPaper paper;
	private int position;

	public TabClickListener(Gerenzhongxin_MyTabViewPaper paperext, int position) {
		this.paper = paperext;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		paper.setChagePaper(position);
	}

}
