/*
 * Rewrites the view's month title, as year年month月, whenever the calendar reports a new month.
 */
package com.jalvoto.rili;

/**
 * 当前月份改变监控器
 * 
 */
class MonthChangedHandler implements OnMonthChangedListener
{
	final RiliView riliView;

	MonthChangedHandler(RiliView riliView)
	{
		this.riliView = riliView;
	}

	@Override
	public void onMonthChanged(int year, int month)
	{
		riliView.monthTitle.setText(year + "年" + month + "月");
	}
}
