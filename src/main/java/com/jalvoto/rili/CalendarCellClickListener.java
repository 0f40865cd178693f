/*
 * Finds a clicked cell's column as its index within its parent row and its row as that row's index
 * within the grid, then reports both with the matching days entry.
 */
package com.jalvoto.rili;

import android.view.View;
import android.view.ViewGroup;

/**
 * 点击日历单元格的动作处理器
 * 
 */
class CalendarCellClickListener implements View.OnClickListener
{
	final KCalendar calendar;

	CalendarCellClickListener(KCalendar calendar)
	{
		this.calendar = calendar;
	}

	@Override
	public void onClick(View v)
	{
		ViewGroup parentView = (ViewGroup) v.getParent();
		int col = 0;
		for (int i = 0; i < parentView.getChildCount(); i++)
		{
			if (v.equals(parentView.getChildAt(i)))
			{
				col = i;
				break;
			}
		}

		ViewGroup parentParentView = (ViewGroup) parentView.getParent();
		int row = 0;
		for (int i = 0; i < parentParentView.getChildCount(); i++)
		{
			if (parentView.equals(parentParentView.getChildAt(i)))
			{
				row = i;
				break;
			}
		}
		// With no listener set, the position is found but nothing is reported.
		if (calendar.dayClickListener != null)
		{
			calendar.dayClickListener.onDayClicked(row, col, calendar.days[row][col]);
		}
	}
}
