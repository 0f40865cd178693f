/*
 * Callback that receives a year and a month when the calendar's month changes.
 */
package com.jalvoto.rili;

/**
 * 当前月份改变监控器
 * 
 */
public interface OnMonthChangedListener
{

	void onMonthChanged(int year, int month);

}
