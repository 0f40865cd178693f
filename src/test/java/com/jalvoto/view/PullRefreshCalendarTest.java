/*
 * Drives PullToRefreshLayout with synthetic touch drags and KCalendar with clicks in a Robolectric
 * activity. The refresh test counts listener callbacks across drags and idles the main looper
 * between rounds so the layout can settle back. The calendar test moves months across a year
 * boundary and reads the row, column and date handed to the day-click listener from cells of its
 * grid.
 */
package com.jalvoto.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.rili.KCalendar;
import com.jalvoto.rili.OnDayClickListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 下拉刷新的一轮（刷新中不再触发、收起后可再拉、无更多数据时不能上拉）和月历的跨年翻月、格子日期。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullRefreshCalendarTest {
	/**
	 * JUnit creates a new instance per test, so each test gets a fresh activity and zeroed
	 * counters.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private int refreshes;
	private int loads;

	/**
	 * Sends down, two moves and up at a fixed x. fromY below toY pulls down and fromY above toY
	 * pulls up, and the midpoint move gives the layout an intermediate step before the final
	 * position.
	 */
	private void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	@Test
	public void pullRefreshesOnceUntilFinishedAndLoadsMoreOnlyWithMoreData() {
		PullToRefreshLayout layout = new PullToRefreshLayout(activity);
		layout.addView(new FrameLayout(activity));
		// Gives the layout a known size so the 400 px drags below cover half its height.
		activity.setContentView(layout, new ViewGroup.LayoutParams(480, 800));
		layout.setOnRefreshListener(new PullRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout view) {
				// super is called so the base listener keeps its behaviour; the counters only
				// record that the callback came.
				super.onRefresh(view);
				refreshes++;
			}

			@Override
			public void onLoadMore(PullToRefreshLayout view) {
				super.onLoadMore(view);
				loads++;
			}
		});

		drag(layout, 100, 500);
		// The second drag arrives while the first refresh is still showing, so it must not fire
		// again and the count stays 1.
		drag(layout, 100, 500);
		assertEquals(1, refreshes);
		// 基类按时收起后可以再次下拉
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		drag(layout, 100, 500);
		assertEquals(2, refreshes);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The looper is idled first so the previous refresh has finished. The pull-up must then be
		// ignored while hasMoreData is false and fire exactly one load once it is true again.
		layout.setHasMoreData(false);
		drag(layout, 500, 100);
		assertEquals(0, loads);
		layout.setHasMoreData(true);
		drag(layout, 500, 100);
		assertEquals(1, loads);
	}

	@Test
	public void monthsWrapAcrossYearsAndCellsCarryTheirDates() {
		KCalendar calendar = new KCalendar(activity);
		final String[] clicked = new String[1];
		calendar.setOnCalendarClickListener(new OnDayClickListener() {
			@Override
			public void onDayClicked(int row, int col, String dateStr) {
				clicked[0] = row + "," + col + "," + dateStr;
			}
		});
		// nextMonth from December must roll to January of the next year, and previousMonth must
		// roll back.
		calendar.showCalendar(2015, 12);
		calendar.nextMonth();
		assertEquals(2016, calendar.getCalendarYear());
		assertEquals(1, calendar.getCalendarMonth());
		calendar.previousMonth();
		assertEquals(2015, calendar.getCalendarYear());
		assertEquals(12, calendar.getCalendarMonth());

		// 2015-12-01 是周二：第一行从周日 11-29 开始
		ViewGroup firstRow = (ViewGroup) calendar.getChildAt(0);
		firstRow.getChildAt(0).performClick();
		assertEquals("0,0,2015-11-29", clicked[0]);
		((ViewGroup) calendar.getChildAt(5)).getChildAt(6).performClick();
		// Row index 5, cell 6 lies after the month's end, so trailing cells carry dates of the
		// following month, in the following year here.
		assertEquals("5,6,2016-01-09", clicked[0]);
	}
}
