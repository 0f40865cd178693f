/*
 * Handles a tapped day: a day from the month before or after the shown one pages the calendar
 * there, and a day in the shown month is accepted only if not before today, becoming the one
 * highlighted day and going to the view's date receiver.
 */
package com.jalvoto.rili;

import com.jalvoto.R;
import com.prilevex.facade.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 所选中的日期
 * 
 */
class DayClickHandler implements OnDayClickListener
{
	final RiliView riliView;

	DayClickHandler(RiliView riliView)
	{
		this.riliView = riliView;
	}

	@Override
	public void onDayClicked(final int row, final int col, final String dateStr)
	{
		int m = Integer.parseInt(dateStr.substring(dateStr.indexOf("-") + 1, dateStr.lastIndexOf("-")));

		// Example: shown month 1 and tapped month 12 give 1 - 12 = -11, so January pages back to
		// December.
		if (riliView.calendar.getCalendarMonth() - m == 1 || riliView.calendar.getCalendarMonth() - m == -11)
		{
			riliView.calendar.previousMonth();
		}
		else if (m - riliView.calendar.getCalendarMonth() == 1 || m - riliView.calendar.getCalendarMonth() == -11)
		{
			riliView.calendar.nextMonth();
		}

		else
		{
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			try
			{
				Date today = f.parse(riliView.todayDate);
				Date selectedDay = f.parse(dateStr);
				// A zero difference counts as valid, so today itself can be chosen.
				if ((selectedDay.getTime() - today.getTime() > 0) || (selectedDay.getTime() - today.getTime() == 0))
				{

					riliView.calendar.clearDayBgColors();
					riliView.calendar.setCalendarDayBgColor(dateStr, R.drawable.calendar_day_selected);
					riliView.selectedDate = dateStr;
					riliView.dateListener.onTextReceived(riliView.selectedDate);
				}
				else
				//先于今天时：
				{
					UiHelper.showToast("选择的日期无效");
				}
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}

		}

	}
}
