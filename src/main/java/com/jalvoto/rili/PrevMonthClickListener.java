/*
 * Moves the view's calendar back one month on each click of the button it is attached to.
 */
package com.jalvoto.rili;

import android.view.View;

/**
 * 前一个月按钮
 * 
 */
class PrevMonthClickListener implements View.OnClickListener
{
	final RiliView riliView;

	PrevMonthClickListener(RiliView riliView)
	{
		this.riliView = riliView;
	}

	@Override
	public void onClick(View v)
	{
		riliView.calendar.previousMonth();
	}
}
