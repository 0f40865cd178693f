/*
 * Robolectric tests that book flights by driving the screens the way a user would, from the home
 * screen through search, result list, cabin detail and order form. Each step reads the intent the
 * current activity just started and launches it with AppHost.launch. So every helper must run
 * right after the tap that opens its screen, and picker screens (city, calendar, filter) hand
 * their result back through back(). The row helpers call draw first so that a ListBox has laid-out
 * children to read or touch. The order-form tests share one path, orderForm, and add passengers
 * through addPassenger with one of two id sets, ONE_WAY or RETURN, that name the form's widgets.
 */
package com.jalvoto.jobs;

import static com.jalvoto.jobs.HotelJobsTest.all;
import static com.jalvoto.jobs.HotelJobsTest.back;
import static com.jalvoto.jobs.HotelJobsTest.clickRow;
import static com.jalvoto.jobs.HotelJobsTest.day;
import static com.jalvoto.jobs.HotelJobsTest.draw;
import static com.jalvoto.jobs.HotelJobsTest.next;
import static com.jalvoto.jobs.HotelJobsTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.DingdanChengGongActivity;
import com.jalvoto.JipiaoChengshiActivity;
import com.jalvoto.JipiaoDanchengActivity;
import com.jalvoto.JipiaoFanchengActivity;
import com.jalvoto.JipiaoQuchengActivity;
import com.jalvoto.JipiaoShaixuanActivity;
import com.jalvoto.JipiaoXiangqingActivity;
import com.jalvoto.JipiaoXiangqingFanchengActivity;
import com.jalvoto.JipiaoyudingActivity;
import com.jalvoto.JiudianRiliActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.TianxieJipiaoDingdanActivity;
import com.jalvoto.TianxieJipiaoDingdanWangfanActivity;
import com.prilevex.controls.ListBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Flights, one-way and return, from search to booking. */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {

	/**
	 * The ListView inside a ListBox, taken as a ViewGroup so its laid-out row views can be walked
	 * by index; only rows currently laid out are children.
	 */
	static ViewGroup rowsOf(ListBox box) {
		return (ViewGroup) (Object) box.getListView();
	}

	/** The texts of the rows a ListBox shows. */
	static List<String> rows(Activity a, ListBox box) throws Exception {
		// Lays the screen out first: before a layout pass the list has no child rows and the
		// result would be empty.
		draw(a);
		List<String> out = new ArrayList<String>();
		// Keeps only rows whose texts contain a yuan sign, so every entry returned is a priced
		// flight or cabin row.
		for (int k = 0; k < rowsOf(box).getChildCount(); k++)
			if (AppHost.texts(rowsOf(box).getChildAt(k)).toString().contains("¥")) // 不算“已加载全部数据”
				out.add(AppHost.texts(rowsOf(box).getChildAt(k)).toString());
		return out;
	}

	/** A finger tap on the row of the list box that shows text. */
	static void tap(Activity a, ListBox box, String text) throws Exception {
		// Draws first so the rows are laid out with real positions and sizes to aim the touch at.
		draw(a);
		for (int k = 0; k < rowsOf(box).getChildCount(); k++) {
			View c = rowsOf(box).getChildAt(k);
			if (!AppHost.texts(c).toString().contains(text))
				continue;
			// The touch goes to the ListBox itself, so the point is the row's centre measured from
			// the box's own top-left corner: a box at window y 200 and a 100-high row at window y
			// 320 give y = 320 - 200 + 50 = 170.
			int[] at = new int[2], cell = new int[2];
			box.getLocationInWindow(at);
			c.getLocationInWindow(cell);
			float x = cell[0] - at[0] + c.getWidth() / 2f, y = cell[1] - at[1] + c.getHeight() / 2f;
			// A down and an up at the same point 50 ms apart read as a click, not a drag, so the
			// list's item-click handling runs.
			long t = SystemClock.uptimeMillis();
			box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			box.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
			return;
		}
		// No row contained the text: the failure lists the priced rows that were on screen.
		throw new AssertionError("no row " + text + " in " + rows(a, box));
	}

	/** Runs what the screen posted with a delay (the result lists reload 500 ms after a date or filter change). */
	static void later() throws Exception {
		// Idles 600 ms, a little past the 500 ms reload delay, then settles whatever that reload
		// queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		AppHost.settle();
	}

	static JipiaoyudingActivity openSearch() throws Exception {
		// Starts from the home screen each time, so every test opens a fresh search form.
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.flight));
		return next(home, JipiaoyudingActivity.class);
	}

	/** Picks a city on the city screen opened by the view: domestic hot list or full list, or the international tab. */
	static void city(Activity search, int viewId, boolean abroad, String name) throws Exception {
		// The city screen is launched with the exact intent the field started, so back() can
		// return the pick as that request's result.
		AppHost.tap(search.findViewById(viewId));
		Intent req = shadowOf(search).getNextStartedActivity();
		JipiaoChengshiActivity cs = AppHost.launch(JipiaoChengshiActivity.class, req);
		if (abroad) {
			// Switching to the international tab rebuilds the city list; settle lets that finish
			// before the row is looked up.
			AppHost.tap(cs.findViewById(R.id.international_radio));
			AppHost.settle();
		}
		clickRow((ListView) ((View) cs.findViewById(R.id.fragment_container)).findViewById(R.id.jipiao_country_lvcountry), name);
		back(search, req, cs);
	}

	/**
	 * Same round trip as city: the calendar opened by the view is launched with that request, the
	 * day offset days from today is picked, and the result is returned.
	 */
	static void date(Activity screen, int viewId, int offset) throws Exception {
		AppHost.tap(screen.findViewById(viewId));
		Intent req = shadowOf(screen).getNextStartedActivity();
		JiudianRiliActivity rili = AppHost.launch(JiudianRiliActivity.class, req);
		pick(rili, offset);
		back(screen, req, rili);
	}

	/** 北京 → 上海 in 2 days (return in 5 days), economy. */
	static JipiaoyudingActivity beijingShanghai(boolean roundTrip) throws Exception {
		// Picks departure before arrival; the return date is picked only after the round-trip
		// toggle has been tapped, and the economy class is chosen last.
		JipiaoyudingActivity search = openSearch();
		city(search, R.id.jipiao_yuding_chaxun_chufa_chengshi, false, "北京");
		city(search, R.id.jipiao_yuding_chaxun_daoda_chengshi, false, "上海");
		if (roundTrip)
			AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_wangfan));
		date(search, R.id.jipiao_yuding_chaxun_chufa_date, 2);
		if (roundTrip)
			date(search, R.id.jipiao_yuding_chaxun_fanhui_date, 5);
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_jingji));
		return search;
	}

	@Test
	public void searchOneWayFlights() throws Exception {
		JipiaoyudingActivity search = beijingShanghai(false);
		// 不限 is checked at open: the search sends CabinType "ALL".
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_jia));
		// One tap on the adult up arrow turns the count from 1 into the 2 asserted next.
		AppHost.tap(search.findViewById(R.id.shujiantou_shangsheng_chengren));
		assertEquals("2", ((TextView) search.findViewById(R.id.chengrenshu)).getText().toString());
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		JipiaoDanchengActivity list = next(search, JipiaoDanchengActivity.class);
		assertEquals("北京—上海", ((TextView) list.findViewById(R.id.route_text)).getText().toString());
		// Two priced rows, sorted by price ascending, so the ¥860 flight comes first.
		List<String> rows = rows(list, (ListBox) list.findViewById(R.id.result_list));
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("¥860")); // 价格升序
	}

	@Test
	public void searchChecksCitiesAndDates() throws Exception {
		JipiaoyudingActivity search = openSearch();
		// the departure field shows the city that the search goes from
		assertEquals("北京", ((TextView) search.findViewById(R.id.jipiao_yuding_chaxun_chufa_chengshi)).getText().toString());
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		assertEquals("尚未选择目的地!", ShadowToast.getTextOfLatestToast());
		city(search, R.id.jipiao_yuding_chaxun_chufa_chengshi, false, "上海");
		city(search, R.id.jipiao_yuding_chaxun_daoda_chengshi, false, "上海");
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		// Departure and arrival are both 上海, so the search starts no screen.
		assertEquals(null, shadowOf(search).getNextStartedActivity());
		city(search, R.id.jipiao_yuding_chaxun_daoda_chengshi, true, "东京");
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_wangfan));
		date(search, R.id.jipiao_yuding_chaxun_chufa_date, 4);
		// The return, 2 days out, is earlier than the departure, 4 days out, so a toast is shown
		// and nothing starts.
		date(search, R.id.jipiao_yuding_chaxun_fanhui_date, 2);
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		assertEquals("返回日期不可在出发日期之前!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(search).getNextStartedActivity());
	}

	@Test
	public void sortFilterAndChangeDate() throws Exception {
		JipiaoyudingActivity search = beijingShanghai(false);
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		JipiaoDanchengActivity list = next(search, JipiaoDanchengActivity.class);
		ListBox box = (ListBox) list.findViewById(R.id.result_list);
		// The first tap on the time sort gives earliest first; the second reverses it; each
		// re-sort is settled before the rows are read.
		AppHost.tap(list.findViewById(R.id.sort_time_text)); // 从早到晚
		AppHost.settle();
		assertTrue(rows(list, box).get(0).contains(" 08:00,"));
		AppHost.tap(list.findViewById(R.id.sort_time_text)); // 从晚到早
		AppHost.settle();
		assertTrue(rows(list, box).get(0).contains(" 19:00,"));
		// 筛选：起飞时间 6:00-12:00
		AppHost.tap(list.findViewById(R.id.sort_layout));
		Intent req = shadowOf(list).getNextStartedActivity();
		JipiaoShaixuanActivity filter = AppHost.launch(JipiaoShaixuanActivity.class, req);
		AppHost.tap(filter.findViewById(R.id.jipiao_rb_2));
		clickRow((ListView) filter.findViewById(R.id.jipiao_ls), "6:00-12:00");
		// Confirming the 6:00-12:00 take-off filter leaves only the 08:00 flight once the delayed
		// reload has run.
		AppHost.tap(filter.findViewById(R.id.jipiao_qd));
		back(list, req, filter);
		later();
		List<String> rows = rows(list, box);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains(" 08:00,"));
		// 改日期
		AppHost.tap(list.findViewById(R.id.route_layout));
		req = shadowOf(list).getNextStartedActivity();
		JiudianRiliActivity rili = AppHost.launch(JiudianRiliActivity.class, req);
		pick(rili, 3);
		back(list, req, rili);
		later();
		// After a new date is picked the list reloads for that day and shows both flights again.
		assertEquals(day(3), ((TextView) list.findViewById(R.id.date_text)).getText().toString());
		assertEquals(2, rows(list, box).size());
	}

	@Test
	public void oneWayCabinsAndStartBooking() throws Exception {
		// Logs in first; the booking screens are then reached as a signed-in user.
		AppHost.login("13800000000", "123456");
		JipiaoyudingActivity search = beijingShanghai(false);
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		JipiaoDanchengActivity list = next(search, JipiaoDanchengActivity.class);
		tap(list, (ListBox) list.findViewById(R.id.result_list), "08:00");
		JipiaoXiangqingActivity detail = next(list, JipiaoXiangqingActivity.class);
		ListBox cabins = (ListBox) detail.findViewById(R.id.jipiao_xiangqing_list);
		List<String> rows = rows(detail, cabins);
		assertEquals(2, rows.size());
		assertTrue(all(detail).contains("中国国际航空CA1501"));
		// The first cabin row's 预订 button opens the one-way order form for CA1501.
		HotelJobsTest.click(rowsOf(cabins).getChildAt(0), "预订");
		TianxieJipiaoDingdanActivity form = next(detail, TianxieJipiaoDingdanActivity.class);
		assertEquals("中国国际航空CA1501", ((TextView) form.findViewById(R.id.tv_flight)).getText().toString());
	}

	@Test
	public void returnTripBookedToTheSuccessScreen() throws Exception {
		AppHost.login("13800000000", "123456");
		JipiaoyudingActivity search = beijingShanghai(true);
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		JipiaoQuchengActivity out = next(search, JipiaoQuchengActivity.class);
		tap(out, (ListBox) out.findViewById(R.id.jipiaolb), "19:00");
		JipiaoXiangqingActivity outDetail = next(out, JipiaoXiangqingActivity.class);
		ListBox cabins = (ListBox) outDetail.findViewById(R.id.jipiao_xiangqing_list);
		// Draws before clicking row 0, because that child exists only after layout.
		draw(outDetail);
		HotelJobsTest.click(rowsOf(cabins).getChildAt(0), "预订");
		// In a round trip, booking the outbound cabin opens the return list, not the order form.
		JipiaoFanchengActivity ret = next(outDetail, JipiaoFanchengActivity.class);
		ListBox retBox = (ListBox) ret.findViewById(R.id.jipiaolb);
		assertTrue(rows(ret, retBox).get(0).contains("中国东方航空MU5102"));
		tap(ret, retBox, "13:00");
		JipiaoXiangqingFanchengActivity retDetail = next(ret, JipiaoXiangqingFanchengActivity.class);
		ListBox retCabins = (ListBox) retDetail.findViewById(R.id.jipiao_xiangqing_list);
		assertEquals(2, rows(retDetail, retCabins).size());
		HotelJobsTest.click(rowsOf(retCabins).getChildAt(0), "预订");
		TianxieJipiaoDingdanWangfanActivity form = next(retDetail, TianxieJipiaoDingdanWangfanActivity.class);
		String shown = all(form);
		assertTrue(shown, shown.contains("中国东方航空MU5101") && shown.contains("中国东方航空MU5102"));
		// The name gets a suffix from the clock, so a contact saved by an earlier run does not
		// match addPassenger's name lookup.
		addPassenger(form, RETURN, "乘客丁" + System.nanoTime() % 100000, R.id.radio_type_passport, "E12345678");
		((EditText) form.findViewById(R.id.etxt_tianxiedingdan_lianxiren)).setText("张旅行");
		((EditText) form.findViewById(R.id.etxt_tianxiedingdan_phone)).setText("13800000000");
		AppHost.tap(form.findViewById(R.id.btnCommitOrder));
		AppHost.settle();
		DingdanChengGongActivity done = next(form, DingdanChengGongActivity.class);
		// The success screen is told through the "where" extra that the order was a flight order.
		assertEquals("jipiao", done.getIntent().getStringExtra("where"));
	}

	/** The one-way order form for CA1501 economy, 北京 → 上海 in 2 days. */
	static TianxieJipiaoDingdanActivity orderForm() throws Exception {
		// Shared path to the one-way order form for the 08:00 flight's first cabin.
		AppHost.login("13800000000", "123456");
		JipiaoyudingActivity search = beijingShanghai(false);
		AppHost.tap(search.findViewById(R.id.jipiao_yuding_chaxun_shangjia_chengshi));
		JipiaoDanchengActivity list = next(search, JipiaoDanchengActivity.class);
		tap(list, (ListBox) list.findViewById(R.id.result_list), "08:00");
		JipiaoXiangqingActivity detail = next(list, JipiaoXiangqingActivity.class);
		draw(detail);
		HotelJobsTest.click(rowsOf((ListBox) detail.findViewById(R.id.jipiao_xiangqing_list)).getChildAt(0), "预订");
		return next(detail, TianxieJipiaoDingdanActivity.class);
	}

	/**
	 * Saves a passenger as a new frequent contact through the order form (ids: picker toggle, name,
	 * certificate radio, number, save, picker list), then ticks it in the contact picker.
	 */
	static void addPassenger(Activity form, int[] ids, String name, int certId, String no) throws Exception {
		// ids[0] opens the picker, ids[1] and ids[2] take the name and certificate number, ids[3]
		// saves the contact and ids[4] is the picker's list.
		AppHost.tap(form.findViewById(ids[0])); // 打开常用联系人，保存后自动收起
		AppHost.settle();
		((EditText) form.findViewById(ids[1])).setText(name);
		AppHost.tap(form.findViewById(certId));
		((EditText) form.findViewById(ids[2])).setText(no);
		AppHost.tap(form.findViewById(ids[3]));
		AppHost.settle();
		// Reopens the picker to tick the saved contact in its list.
		AppHost.tap(form.findViewById(ids[0]));
		AppHost.settle();
		ListBox box = (ListBox) form.findViewById(ids[4]);
		draw(form);
		for (int k = 0; k < rowsOf(box).getChildCount(); k++) {
			View cell = rowsOf(box).getChildAt(k);
			if (AppHost.texts(cell).contains(name)) {
				AppHost.tap(cell.findViewById(R.id.container));
				// Ticks the contact's row, then closes the picker with the same toggle.
				AppHost.tap(form.findViewById(ids[0]));
				return;
			}
		}
		throw new AssertionError("no contact " + name + " in " + AppHost.texts(box));
	}

	/**
	 * Widget ids in the order addPassenger reads them: toggle, name, number, save, list, for the
	 * one-way and the return form.
	 */
	static final int[] ONE_WAY = { R.id.bt_add_passenger, R.id.et_name, R.id.et_id_number, R.id.bt_passenger_submit, R.id.lb_passengers };
	static final int[] RETURN = { R.id.btn_tianxiedingdan_addPassenger, R.id.etxt_tianxiedingdan_youke_name, R.id.etxt_tianxiedingdan_youke_idnumber,
			R.id.btnCommitContact, R.id.rl_jipiao_dingdan_common_youke_list };

	@Test
	public void bookTicketsToTheSuccessScreen() throws Exception {
		TianxieJipiaoDingdanActivity form = orderForm();
		long n = System.nanoTime() % 100000;
		addPassenger(form, ONE_WAY, "乘客甲" + n, R.id.rb_cert_id, "110101198503120017");
		// Adds one child before the second passenger is saved, so the adult and child counts match
		// the two passengers.
		AppHost.tap(form.findViewById(R.id.bt_child_plus));
		addPassenger(form, ONE_WAY, "乘客乙" + n, R.id.rb_cert_id, "110101201806010020");
		assertEquals("¥ 1770.0", ((TextView) form.findViewById(R.id.tv_total_price)).getText().toString()); // 1130+50 + 1130/2+50/2
		((EditText) form.findViewById(R.id.et_contact_name)).setText("张旅行");
		((EditText) form.findViewById(R.id.et_contact_phone)).setText("13800000000");
		AppHost.tap(form.findViewById(R.id.bt_submit_booking));
		AppHost.settle();
		DingdanChengGongActivity done = next(form, DingdanChengGongActivity.class);
		assertEquals("jipiao", done.getIntent().getStringExtra("where"));
	}

	@Test
	public void passengerCountsMustMatch() throws Exception {
		TianxieJipiaoDingdanActivity form = orderForm();
		// Each submit hits the first failed check: no passenger, then adult count, then child
		// count, then contact.
		AppHost.tap(form.findViewById(R.id.bt_submit_booking));
		assertEquals("尚未添加乘客！", ShadowToast.getTextOfLatestToast());
		addPassenger(form, ONE_WAY, "乘客丙" + System.nanoTime() % 100000, R.id.rb_cert_passport, "E98765432");
		AppHost.tap(form.findViewById(R.id.bt_adult_plus)); // 2 位成人，1 位乘客
		AppHost.tap(form.findViewById(R.id.bt_submit_booking));
		assertEquals("当前选择成人数量与添加乘客信息不匹配！", ShadowToast.getTextOfLatestToast());
		AppHost.tap(form.findViewById(R.id.bt_adult_minus));
		AppHost.tap(form.findViewById(R.id.bt_child_plus)); // 1 位儿童未添加
		AppHost.tap(form.findViewById(R.id.bt_submit_booking));
		assertEquals("当前选择儿童数量与添加乘客信息不匹配！", ShadowToast.getTextOfLatestToast());
		AppHost.tap(form.findViewById(R.id.bt_child_minus));
		AppHost.tap(form.findViewById(R.id.bt_submit_booking));
		assertEquals("联系人不能为空！", ShadowToast.getTextOfLatestToast());
		AppHost.tap(form.findViewById(R.id.bt_adult_plus)); // 2 位成人，第二位持军官证
		// A military-officer certificate passes passenger validation; only the empty contact stops
		// the submit.
		addPassenger(form, ONE_WAY, "乘客丁" + System.nanoTime() % 100000, R.id.rb_cert_army, "南字第12345678号");
		AppHost.tap(form.findViewById(R.id.bt_submit_booking));
		assertEquals("联系人不能为空！", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(form).getNextStartedActivity());
	}
}
