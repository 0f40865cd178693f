/*
 * Moves the view's calendar forward one month on each click of the button it is attached to.
 */
package com.jalvoto.rili;

import android.view.View;

/**
 * 后一个月份按钮
 * 
 */
class NextMonthClickListener implements View.OnClickListener
{
	final RiliView riliView;

	NextMonthClickListener(RiliView riliView)
	{
		this.riliView = riliView;
	}

	@Override
	public void onClick(View v)
	{
		riliView.calendar.nextMonth();
	}
}
