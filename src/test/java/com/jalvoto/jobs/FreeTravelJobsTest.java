package com.jalvoto.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.SousuoQianActivity;
import com.jalvoto.ZiYouXingDetailActivity;
import com.jalvoto.ui.ZiYouXing_SouSuoui;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Issue 10: free-travel packages, custom flight + hotel trips, private custom trips (jobs 21–33). */
@RunWith(RobolectricTestRunner.class)
public class FreeTravelJobsTest {

	/** Opens the screen the activity started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
		return (T) AppHost.launch((Class<T>) Class.forName(i.getComponent().getClassName()), i);
	}

	static String shown(Activity a) {
		return String.join("|", AppHost.texts(a.getWindow().getDecorView()));
	}

	static String lastMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	/** A tap on row i of a ListBox: its registered item listener gets the row's item. */
	static void tapRow(ListBox box, int i) throws Exception {
		Field f = ListBox.class.getDeclaredField("onListBoxItemClickListener");
		f.setAccessible(true);
		((OnListBoxItemClickListener) f.get(box)).onItemClick(box, box.getItems().get(i));
	}

	/** Taps the day of a date picker's calendar (turning the page when the day is in the next month). */
	static void pickDay(Activity picker, String date) throws Exception {
		com.jalvoto.rili.KCalendar cal = (com.jalvoto.rili.KCalendar) picker.findViewById(R.id.calendar_body);
		Field f = com.jalvoto.rili.KCalendar.class.getDeclaredField("days");
		f.setAccessible(true);
		for (int turn = 0; turn < 2; turn++) {
			String[][] days = (String[][]) f.get(cal);
			for (int r = 0; r < days.length; r++)
				for (int c = 0; c < days[r].length; c++)
					if (date.equals(days[r][c]) && (turn == 1 || r > 0 || Integer.parseInt(date.substring(8)) < 8)) {
						((android.view.ViewGroup) cal.getChildAt(r)).getChildAt(c).performClick();
						if (picker.isFinishing())
							return;
					}
		}
	}

	/** The picker's answer delivered to the screen that started it for a result. */
	static void answer(Activity caller, Activity picker) {
		Intent started = picker.getIntent();
		shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	static String day(int plus) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.DATE, plus);
		return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Home → 自由行 button → the free-travel landing. */
	static SousuoQianActivity freeLanding() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		home.findViewById(R.id.free_tour).performClick();
		return next(home);
	}

	@Test
	public void explore() throws Exception {
		SousuoQianActivity landing = freeLanding();
		System.out.println("J21 " + shown(landing));
		landing.findViewById(R.id.ziyouxing_tv_01).performClick();
		SousuoHouActivity results = next(landing);
		System.out.println("J22 " + shown(results));
		ListBox box = (ListBox) results.findViewById(R.id.sousuojieguo_listBox_01);
		System.out.println("J22 items " + box.getItems());
		results.findViewById(R.id.sousuojieguo_rl_02).performClick();
		AppHost.settle();
		System.out.println("J22 price " + shown(results));
		tapRow(box, 0);
		ZiYouXingDetailActivity detail = next(results);
		System.out.println("J23 " + shown(detail));
		detail.findViewById(R.id.ziyouxing_yuding).performClick();
		System.out.println("J23 nobook " + lastMessage());
		detail.findViewById(R.id.ziyouxing_jiudian_layout).performClick();
		Activity intro = next(detail);
		System.out.println("J23 intro " + shown(intro));
		detail.findViewById(R.id.fangxingCheckBox).performClick();
		detail.findViewById(R.id.ziyouxing_yuding).performClick();
		Activity book = next(detail);
		System.out.println("J24 " + shown(book));
		book.findViewById(R.id.submit_button).performClick();
		System.out.println("J24 nopeople " + ShadowToast.getTextOfLatestToast());
		book.findViewById(R.id.redeyeCount).findViewById(R.id.jiajiankuang_plus).performClick();
		book.findViewById(R.id.redeyeCount).findViewById(R.id.jiajiankuang_plus).performClick();
		System.out.println("J24 two " + shown(book));
		book.findViewById(R.id.submit_button).performClick();
		Activity confirm = next(book);
		System.out.println("J25 " + shown(confirm));
		confirm.findViewById(R.id.submit_order).performClick();
		System.out.println("J25 empty " + lastMessage());
	}

	@Test
	public void explore2() throws Exception {
		AppHost.login("13800000000", "123456");
		SousuoQianActivity landing = freeLanding();
		landing.findViewById(R.id.ziyouxing_lijidingzhi_tv01).performClick();
		Activity diy = next(landing);
		System.out.println("J26 " + shown(diy));
		diy.findViewById(R.id.summer_tijiaodingdan1).performClick();
		System.out.println("J26 msg " + lastMessage());
		diy.findViewById(R.id.summer_temeinationcity_text).performClick();
		Activity city = next(diy);
		System.out.println("J26 city " + shown(city));
		android.widget.ListView cities = (android.widget.ListView) city.findViewById(R.id.jipiao_country_lvcountry);
		System.out.println("J26 cities " + cities.getCount());
		for (int i = 0; i < cities.getCount(); i++) System.out.print(cities.getItemAtPosition(i) + " ");
		cities.performItemClick(null, 1, 1);
		answer(diy, city);
		String[] ids = {"summer_chufariqi_text", "summer_fanhuiriqi_text", "summer_ruzhushijian_text", "summer_lidian_text"};
		int[] plus = {3, 7, 3, 7};
		for (int k = 0; k < 4; k++) {
			diy.findViewById(diy.getResources().getIdentifier(ids[k], "id", diy.getPackageName())).performClick();
			Activity date = next(diy);
			pickDay(date, day(plus[k]));
			answer(diy, date);
		}
		System.out.println("J26 filled " + shown(diy));
		diy.findViewById(R.id.summer_tijiaodingdan1).performClick();
		System.out.println("J26 msg " + lastMessage());
		diy.findViewById(R.id.summer_chengren_jiaojianxiang).findViewById(R.id.jiajiankuang_plus).performClick();
		diy.findViewById(R.id.summer_tijiaodingdan1).performClick();
		Activity yuding = next(diy);
		System.out.println("J27 " + shown(yuding));
	}

	@Test
	public void explore3() throws Exception {
		AppHost.login("13800000000", "123456");
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		((android.widget.RadioButton) home.findViewById(R.id.fenlei)).setChecked(true);
		AppHost.settle();
		System.out.println("J31 fenlei " + shown(home));
		android.widget.ListView rows = (android.widget.ListView) home.findViewById(R.id.categoryList);
		rows.performItemClick(null, 4, 4);
		SousuoQianActivity landing = next(home);
		System.out.println("J31 " + shown(landing));
		landing.findViewById(R.id.tab2).performClick();
		Activity siren = next(landing);
		System.out.println("J32 " + shown(siren));
		siren.findViewById(R.id.jiaoyi_tijiao_btn).performClick();
		System.out.println("J32 empty " + ShadowToast.getTextOfLatestToast());
		((EditText) siren.findViewById(R.id.chufadi)).setText("北京");
		((EditText) siren.findViewById(R.id.mudidi)).setText("丽江");
		siren.findViewById(R.id.riqi).performClick();
		Activity date = next(siren);
		System.out.println("J32 date " + shown(date));
	}
}
