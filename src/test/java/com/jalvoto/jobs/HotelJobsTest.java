package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.DingdanChengGongActivity;
import com.jalvoto.JiudianChengshiActivity;
import com.jalvoto.JiudianDingdanActivity;
import com.jalvoto.JiudianFujinLiebiaoActivity;
import com.jalvoto.JiudianGuanjianziActivity;
import com.jalvoto.JiudianGuojiLiebiaoActivity;
import com.jalvoto.JiudianJieshaoActivity;
import com.jalvoto.JiudianLiebiaoActivity;
import com.jalvoto.JiudianRiliActivity;
import com.jalvoto.JiudianXiangqingActivity;
import com.jalvoto.JiudianYudingActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.rili.KCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Issue 13: hotels, domestic and international (jobs 51–55). */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

	/** Follows the screen the activity started last. */
	static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	/** Hands the result of a screen opened for result back to its opener. */
	static void back(Activity opener, Intent request, Activity child) throws Exception {
		shadowOf(opener).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		AppHost.settle();
	}

	static String all(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	/** Clicks the first shown view under root whose text is exactly text. */
	static boolean click(View root, String text) {
		if (root.getVisibility() != View.VISIBLE)
			return false;
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return root.performClick();
		if (root instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++)
				if (click(((ViewGroup) root).getChildAt(k), text))
					return true;
		return false;
	}

	/** Clicks the row of the list whose texts contain text. */
	static void clickRow(ListView lv, String text) {
		shadowOf(lv).populateItems();
		for (int k = 0; k < lv.getCount(); k++) {
			View row = lv.getAdapter().getView(k, null, lv);
			if (AppHost.texts(row).toString().contains(text)) {
				lv.performItemClick(row, k, lv.getItemIdAtPosition(k));
				return;
			}
		}
		throw new AssertionError("no row " + text + " in " + lv.getCount());
	}

	static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, offset);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Picks the day offset days from today on the calendar screen. */
	static void pick(JiudianRiliActivity rili, int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, offset);
		KCalendar cal = (KCalendar) rili.findViewById(R.id.calendar_body);
		while (cal.getCalendarMonth() != c.get(Calendar.MONTH) + 1 || cal.getCalendarYear() != c.get(Calendar.YEAR))
			rili.findViewById(R.id.calendar_next_button).performClick();
		for (int r = 0; r < cal.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) cal.getChildAt(r);
			for (int k = 0; k < row.getChildCount(); k++) {
				TextView cell = (TextView) row.getChildAt(k);
				if (cell.getCurrentTextColor() == Color.BLACK && cell.getText().toString().equals("" + c.get(Calendar.DAY_OF_MONTH))) {
					cell.performClick();
					return;
				}
			}
		}
	}

	/** From the home screen's hotel button to the hotel search screen. */
	static JiudianYudingActivity openSearch() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		home.findViewById(R.id.hotel).performClick();
		return next(home, JiudianYudingActivity.class);
	}

	/** Picks a city of the domestic (tab 0) or international (tab 1) list on the city screen. */
	static void city(JiudianYudingActivity search, boolean abroad, String name) throws Exception {
		search.findViewById(R.id.jiudian_yuding_city_id1).performClick();
		Intent req = shadowOf(search).getNextStartedActivity();
		JiudianChengshiActivity cs = AppHost.launch(JiudianChengshiActivity.class, req);
		if (abroad) {
			cs.findViewById(R.id.radioButton_tab2).performClick();
			AppHost.settle();
		}
		ViewGroup container = (ViewGroup) cs.findViewById(R.id.linearLayout_container);
		clickRow((ListView) container.findViewById(R.id.listview), name);
		back(search, req, cs);
	}

	static void date(JiudianYudingActivity search, int viewId, int offset) throws Exception {
		search.findViewById(viewId).performClick();
		Intent req = shadowOf(search).getNextStartedActivity();
		JiudianRiliActivity rili = AppHost.launch(JiudianRiliActivity.class, req);
		pick(rili, offset);
		back(search, req, rili);
	}

	@Test
	public void job51_searchDomesticHotelsByCityDatesAndStar() throws Exception {
		JiudianYudingActivity search = openSearch();
		city(search, false, "上海");
		date(search, R.id.jiudian_yuding_arrivalDate_id1, 2);
		date(search, R.id.jiudian_yuding_departureDate_id1, 4);
		assertEquals(day(2), ((TextView) search.findViewById(R.id.jiudian_yuding_arrivalDate_id1)).getText().toString());
		search.findViewById(R.id.jiudian_yuding_tv).performClick();
		Intent req = shadowOf(search).getNextStartedActivity();
		JiudianGuanjianziActivity kw = AppHost.launch(JiudianGuanjianziActivity.class, req);
		kw.findViewById(R.id.rb_level1).performClick();
		AppHost.settle();
		AdapterView<?> grid = (AdapterView<?>) kw.findViewById(R.id.gv_options);
		System.out.println("LEVELS " + grid.getCount());
		grid.performItemClick(null, 1, 1);
		back(search, req, kw);
		System.out.println("KW " + ((TextView) search.findViewById(R.id.jiudian_yuding_tv)).getText());
		search.findViewById(R.id.jiudian_yuding_search_id).performClick();
		JiudianLiebiaoActivity list = next(search, JiudianLiebiaoActivity.class);
		System.out.println("LIST " + all(list));
		ListView lv = (ListView) list.findViewById(R.id.lv_hotels);
		shadowOf(lv).populateItems();
		System.out.println("ROWS " + lv.getCount());
	}
}
