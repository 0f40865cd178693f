/*
 * Robolectric tests for free-travel packages, custom flight-and-hotel trips and private custom
 * requests. They move through the screens with next(), which launches whatever the current
 * activity last started, and answer(), which hands a picker's result back to the screen that asked
 * for it. Dialogs are read and dismissed with message(), views are found by class with all(), and
 * rows are tapped after the list has been scrolled to them. Reflection reads a calendar's private
 * day grid and a screen's private order list. The @Before step empties the shared DialogQueue's
 * private queue, so each test starts with no queued dialog.
 */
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
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Free-travel packages, custom flight + hotel trips, private custom trips. */
@RunWith(RobolectricTestRunner.class)
public class FreeTravelJobsTest {

	/** Opens the screen the activity started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		// Fails with the starting screen's name when no activity was started; otherwise loads the
		// target class by the component's name and launches it with that same intent.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
		return (T) AppHost.launch((Class<T>) Class.forName(i.getComponent().getClassName()), i);
	}

	static String shown(Activity a) {
		// Joins every text in the window with "|", so an assertion such as "海南航空|经济舱" checks two
		// neighbouring texts.
		return String.join("|", AppHost.texts(a.getWindow().getDecorView()));
	}

	/** A tap on row i of a ListBox: its registered item listener gets the row's item. */
	static void tapRow(ListBox box, int i) throws Exception {
		// Takes the first AbsListView found depth-first inside the box and scrolls row i into
		// view; idling runs the layout that follows.
		android.widget.AbsListView list = all(box, android.widget.AbsListView.class).get(0);
		list.setSelection(i);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// A row's child index is its position less the first visible position: row 7 with row 5 at
		// the top is child 2.
		AppHost.tap(list.getChildAt(i - list.getFirstVisiblePosition()));
	}

	/** Taps the day of a date picker's calendar; a day shown greyed in the next month's cells turns the page first, then is tapped there. */
	static void pickDay(Activity picker, String date) throws Exception {
		com.jalvoto.rili.KCalendar cal = (com.jalvoto.rili.KCalendar) picker.findViewById(R.id.calendar_body);
		// Reads the calendar's private days grid of yyyy-MM-dd strings, indexed [row][column] like
		// the calendar's row and cell views.
		Field f = com.jalvoto.rili.KCalendar.class.getDeclaredField("days");
		f.setAccessible(true);
		// Two passes, re-reading the grid each time, because a first tap may turn the page and
		// change which dates fill the cells.
		for (int turn = 0; turn < 2; turn++) {
			String[][] days = (String[][]) f.get(cal);
			for (int r = 0; r < days.length; r++)
				for (int c = 0; c < days[r].length; c++)
					if (date.equals(days[r][c]) && (turn == 1 || r > 0 || Integer.parseInt(date.substring(8)) < 8)) {
						AppHost.tap(((android.view.ViewGroup) cal.getChildAt(r)).getChildAt(c));
						// Stops once the picker is finishing, meaning the tap chose the day and
						// closed the picker.
						if (picker.isFinishing())
							return;
					}
		}
	}

	/** The picker's answer delivered to the screen that started it for a result. */
	static void answer(Activity caller, Activity picker) {
		Intent started = picker.getIntent();
		// The picker's own starting intent identifies the request, so Robolectric delivers the
		// result to the caller's matching startActivityForResult.
		shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	static String day(int plus) {
		// Today plus plus days, formatted like the calendar's date strings and the dates on
		// screen.
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.DATE, plus);
		return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Home → 自由行 button → the free-travel landing. */
	static SousuoQianActivity freeLanding() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.free_tour));
		return next(home);
	}

	/** The message of the dialog on screen, tapped away with 确定 as a person would. */
	static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// No dialog has ever been shown.
		if (d == null)
			return null;
		// String.valueOf turns a missing message into "null" rather than throwing.
		String m = String.valueOf(shadowOf(d).getMessage());
		// Taps the positive button only if the dialog is still up; idling then runs its click
		// handling.
		if (d.isShowing())
			AppHost.tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return m;
	}

	static void plus(Activity a, int counter) {
		// The counter is a compound view; its plus button is found inside it by id.
		AppHost.tap(a.findViewById(counter).findViewById(R.id.jiajiankuang_plus));
	}

	@SuppressWarnings("unchecked")
	static <T extends View> List<T> all(View root, Class<T> cls) {
		List<T> out = new java.util.ArrayList<T>();
		if (cls.isInstance(root))
			out.add((T) root);
		if (root instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
				out.addAll(all(((android.view.ViewGroup) root).getChildAt(i), cls));
		return out;
	}

	static List<String> titles(ListBox box) {
		List<String> out = new java.util.ArrayList<String>();
		// Reads the adapter's items rather than the drawn rows, so the order reflects sorting even
		// for rows not laid out.
		for (Object o : box.getItems())
			out.add(((com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM) o).titleText);
		return out;
	}

	/** Landing → search: every package, best-selling first. */
	static SousuoHouActivity packageSearch() throws Exception {
		SousuoQianActivity landing = freeLanding();
		AppHost.tap(landing.findViewById(R.id.ziyouxing_tv_01));
		return next(landing);
	}

	/** Search → the package with the title → its detail page. */
	static ZiYouXingDetailActivity packageDetail(String title) throws Exception {
		SousuoHouActivity results = packageSearch();
		ListBox box = (ListBox) results.findViewById(R.id.sousuojieguo_listBox_01);
		tapRow(box, titles(box).indexOf(title));
		return next(results);
	}

	/** Detail of 三亚 package with its room chosen → 预订 → the add-ons and traveller counts page. */
	static Activity packageBooking() throws Exception {
		ZiYouXingDetailActivity detail = packageDetail("三亚4天3晚机票+海景酒店");
		// The room checkbox is ticked first; without it the detail page answers 预订 with a dialog.
		AppHost.tap(detail.findViewById(R.id.fangxingCheckBox));
		AppHost.tap(detail.findViewById(R.id.ziyouxing_yuding));
		return next(detail);
	}

	@org.junit.Before
	public void noDialogLeft() throws Exception {
		// The queue is private, so reflection is the only way to empty it between tests.
		Field q = com.prilevex.dialog.DialogQueue.class.getDeclaredField("queue");
		q.setAccessible(true);
		((List<?>) q.get(com.prilevex.dialog.DialogQueue.getInstance())).clear();
	}

	@Test
	public void freeTravelLandingShowsHotPackagesAndRecommendedLines() throws Exception {
		SousuoQianActivity landing = freeLanding();
		String shown = shown(landing);
		assertTrue(shown, shown.contains("三亚4天3晚机票+海景酒店") && shown.contains("巴黎7天5晚自由行"));
		assertTrue(shown, shown.contains("东京5日自由行（机票+酒店）"));
		AppHost.tap(landing.findViewById(R.id.ziyouxing_lijidingzhi_tv01));
		assertEquals("com.jalvoto.ZiYouXing_ZiYouDingZhiActivity",
				shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchPackagesSortsByPriceAndFiltersByDaysAndPrice() throws Exception {
		SousuoHouActivity results = packageSearch();
		ListBox box = (ListBox) results.findViewById(R.id.sousuojieguo_listBox_01);
		assertEquals(java.util.Arrays.asList("三亚4天3晚机票+海景酒店", "东京5天4晚自由行", "巴黎7天5晚自由行"), titles(box));
		android.widget.ListView rows = box.getListView(); // all 3 of Count 3 shown: the last row says so
		// The adapter's last row, built here without laying out the list, carries the
		// all-data-loaded footer, so all 3 packages are listed.
		assertTrue(AppHost.texts(rows.getAdapter().getView(rows.getCount() - 1, null, rows)).contains("已加载全部数据"));
		// The price header toggles: the first tap sorts high to low, the second low to high.
		AppHost.tap(results.findViewById(R.id.sousuojieguo_rl_02)); // 价格：高到低
		AppHost.settle();
		assertEquals("巴黎7天5晚自由行", titles(box).get(0));
		AppHost.tap(results.findViewById(R.id.sousuojieguo_rl_02)); // 价格：低到高
		AppHost.settle();
		assertEquals("三亚4天3晚机票+海景酒店", titles(box).get(0));

		AppHost.tap(results.findViewById(R.id.sousuojieguo_rl_034));
		View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) popup.findViewById(R.id.rangeprice_et_001)).setText("5000");
		((EditText) popup.findViewById(R.id.rangeprice_et_002)).setText("3000");
		AppHost.tap(popup.findViewById(R.id.button_01));
		assertEquals("请填写正确的价格区间", message());
		((EditText) popup.findViewById(R.id.rangeprice_et_001)).setText("3000");
		((EditText) popup.findViewById(R.id.rangeprice_et_002)).setText("9000");
		// Prices 3000–9000 and 4–6 days leave only the Tokyo package.
		AppHost.tap(popup.findViewById(R.id.rangeday_rad_03)); // 4–6 天
		AppHost.tap(popup.findViewById(R.id.button_01));
		AppHost.settle();
		assertEquals(java.util.Arrays.asList("东京5天4晚自由行"), titles(box));
	}

	@Test
	public void packageDetailShowsFlightsHotelsRoomsAndHotelIntro() throws Exception {
		ZiYouXingDetailActivity detail = packageDetail("三亚4天3晚机票+海景酒店");
		String shown = shown(detail);
		assertTrue(shown, shown.contains("去") && shown.contains("返") && shown.contains("HU7181"));
		// The detail shows check-in 31 days out, the points and the coupon.
		assertTrue(shown, shown.contains("入住：" + day(31)) && shown.contains("268积分") && shown.contains("抵用券¥100"));
		AppHost.tap(detail.findViewById(R.id.ziyouxing_yuding));
		// Booking with no room type chosen shows this dialog.
		assertEquals("请选择酒店房型", message());
		AppHost.tap(detail.findViewById(R.id.ziyouxing_jiudian_layout));
		Activity intro = next(detail);
		assertTrue(shown(intro), shown(intro).contains("三亚亚龙湾度假酒店") && shown(intro).contains("一线海景，私人沙滩。"));
		AppHost.tap(detail.findViewById(R.id.fangxingCheckBox));
		AppHost.tap(detail.findViewById(R.id.ziyouxing_yuding));
		Activity booking = next(detail);
		assertEquals("com.jalvoto.ZiYouXing_ChanPinYuDingActivity", booking.getClass().getName());
	}

	@Test
	public void addOnsAndTravellerCountsSetTheTotal() throws Exception {
		Activity booking = packageBooking();
		// Base total 3960. The add-on adds 120 each time: one gives 4080, two give 4200, and
		// removing one returns to 4080.
		assertEquals("3960元", ((TextView) booking.findViewById(R.id.total_price_modify)).getText().toString()); // 2680 + 房 1280
		AppHost.tap(booking.findViewById(R.id.fujiaxuanxiangxuanzhong)); // 接机服务 ¥120
		assertEquals("4080.0元", ((TextView) booking.findViewById(R.id.total_price_modify)).getText().toString());
		TextView addOns = (TextView) booking.findViewById(R.id.fujiaxuanxiangshu);
		assertEquals("1", addOns.getText().toString());
		AppHost.tap(booking.findViewById(R.id.add_fjxx_count_view)); // a second 接机服务
		assertEquals("2", addOns.getText().toString());
		assertEquals("4200.0元", ((TextView) booking.findViewById(R.id.total_price_modify)).getText().toString());
		AppHost.tap(booking.findViewById(R.id.minus_fjxx_count_view)); // back to one
		assertEquals("1", addOns.getText().toString());
		assertEquals("4080.0元", ((TextView) booking.findViewById(R.id.total_price_modify)).getText().toString());
		AppHost.tap(booking.findViewById(R.id.submit_button));
		// With no travellers selected the submit is refused.
		assertEquals("请选择出游人数", ShadowToast.getTextOfLatestToast());
		plus(booking, R.id.youthCount);
		AppHost.tap(booking.findViewById(R.id.submit_button));
		// A child alone is refused; at least one adult is needed.
		assertEquals("请选择成人", ShadowToast.getTextOfLatestToast());
		plus(booking, R.id.redeyeCount);
		plus(booking, R.id.redeyeCount);
		// Two adults give 8160, that is 2 × 4080.
		assertEquals("8160.0", ((TextView) booking.findViewById(R.id.total_price_modify)).getText().toString());
		AppHost.tap(booking.findViewById(R.id.submit_button));
		Activity confirm = next(booking);
		assertTrue(shown(confirm), shown(confirm).contains("成人：2儿童：1") && shown(confirm).contains("总价格：¥8160.0"));
	}

	@Test
	public void confirmPackageOrderChecksContactAndGuests() throws Exception {
		AppHost.login("13800000000", "123456");
		Activity booking = packageBooking();
		plus(booking, R.id.redeyeCount);
		plus(booking, R.id.redeyeCount);
		AppHost.tap(booking.findViewById(R.id.submit_button));
		Activity confirm = next(booking);
		// 2 × 3960 less the promotion that order.coupons (type 2) reports: 满5000立减200
		assertEquals("总价：¥7720.0元", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
		AppHost.tap(confirm.findViewById(R.id.submit_order));
		// Checks run in order: contact name and phone present, phone well formed, then guest count
		// against the picked travellers.
		assertEquals("用户名或手机号码不能为空！", message());
		((EditText) confirm.findViewById(R.id.et_contact)).setText("张旅行");
		((EditText) confirm.findViewById(R.id.et_contact_mobile)).setText("12345");
		AppHost.tap(confirm.findViewById(R.id.submit_order));
		assertEquals("手机号码错误！", message());
		((EditText) confirm.findViewById(R.id.et_contact_mobile)).setText("13800000000");
		AppHost.tap(confirm.findViewById(R.id.submit_order));
		assertEquals("游客数量不正确", message());
		// Expands the saved-contact list and ticks two guests, one per adult.
		AppHost.tap(confirm.findViewById(R.id.iv_action_flight_person_list_expand));
		AppHost.settle();
		List<com.jalvoto.cellview.Jingdian_youkeListBoxCell> guests = all(confirm.getWindow().getDecorView(),
				com.jalvoto.cellview.Jingdian_youkeListBoxCell.class);
		AppHost.tap(guests.get(0).findViewById(R.id.container));
		AppHost.tap(guests.get(1).findViewById(R.id.container));
		java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = System.out;
		// Captures System.out as UTF-8 during the submit to read the request the app prints;
		// finally restores the stream even if the tap throws.
		System.setOut(new java.io.PrintStream(log, true, "UTF-8"));
		try {
			AppHost.tap(confirm.findViewById(R.id.submit_order));
			AppHost.settle();
		} finally {
			System.setOut(out);
		}
		// each guest goes with the certificate type of the contact picked
		assertTrue(log.toString("UTF-8"), log.toString("UTF-8").contains("\"Name\":\"张旅行\",\"Type\":\"IdCard\""));
		Activity done = next(confirm);
		assertEquals("com.jalvoto.DingdanChengGongActivity", done.getClass().getName());
		// The order list for user 1 holds the order at the discounted total 7720.
		String orders = OrdersJobsTest.call("order.list", "{\"UserId\":\"1\",\"OrderState\":0}");
		assertTrue(orders, orders.contains("\"TotalPrice\":7720"));
	}

	/** Home → 自由定制 form (logged in) with cities 北京 → 三亚 picked from the city screen; the dates are left as they open. */
	static Activity customForm() throws Exception {
		AppHost.login("13800000000", "123456");
		SousuoQianActivity landing = freeLanding();
		AppHost.tap(landing.findViewById(R.id.ziyouxing_lijidingzhi_tv01));
		Activity diy = next(landing);
		// Departure is picked before destination; the dates stay as the form opens them.
		pickCity(diy, R.id.summer_temeinationcity_text2, "北京");
		pickCity(diy, R.id.summer_temeinationcity_text, "三亚");
		return diy;
	}

	static void pickCity(Activity form, int field, String name) throws Exception {
		AppHost.tap(form.findViewById(field));
		Activity city = next(form);
		cityRow((android.widget.ListView) city.findViewById(R.id.jipiao_country_lvcountry), name);
		// Returns the city screen's result to the form as the reply to its request.
		answer(form, city);
	}

	/** Scrolls the city list to the city's row and taps it. */
	static void cityRow(android.widget.ListView list, String name) {
		// Only SortModel items are cities; other list entries, such as section headers, are passed
		// over.
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) instanceof com.jalvoto.bean.SortModel
					&& name.equals(((com.jalvoto.bean.SortModel) list.getItemAtPosition(i)).getName())) {
				tapListRow(list, i);
				return;
			}
		throw new AssertionError("no city " + name);
	}

	/** Scrolls the list to position i (headers counted) and taps that row. */
	static void tapListRow(android.widget.ListView list, int i) {
		list.setSelection(i);
		// Idles 100 ms so the scroll's layout and any short posted work finish before the child is
		// read.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		AppHost.tap(list.getChildAt(i - list.getFirstVisiblePosition()));
	}

	static void pickDate(Activity form, int field, String date) throws Exception {
		AppHost.tap(form.findViewById(field));
		Activity picker = next(form);
		// pickDay ends as soon as the picker closes; answer then returns the chosen date to the
		// form.
		pickDay(picker, date);
		answer(form, picker);
	}

	/** The custom form filled (from tomorrow, as it opens, to 4 days from now; one adult) and submitted: the combos page. */
	static Activity combos() throws Exception {
		Activity diy = customForm();
		// Return and check-out are both set to 4 days from now; one adult is added before
		// submitting.
		pickDate(diy, R.id.summer_fanhuiriqi_text, day(4));
		pickDate(diy, R.id.summer_lidian_text, day(4));
		plus(diy, R.id.summer_chengren_jiaojianxiang);
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		return next(diy);
	}

	@Test
	public void customTripFormValidatesThenOpensCombos() throws Exception {
		Activity diy = customForm();
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		// Checks run in order: at least one adult, return date chosen, return not before
		// departure, check-out not before check-in.
		assertEquals("至少有一个成人", message());
		plus(diy, R.id.summer_chengren_jiaojianxiang);
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		assertEquals("请选择返回日期", message());
		pickDate(diy, R.id.summer_chufariqi_text, day(5));
		// With departure and return both on day 5 and check-out on day 6, the form still reports
		// the return as too early.
		pickDate(diy, R.id.summer_fanhuiriqi_text, day(5));
		pickDate(diy, R.id.summer_lidian_text, day(6));
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		assertEquals("返回时间不能早于出发时间", message());
		pickDate(diy, R.id.summer_fanhuiriqi_text, day(8));
		// Return on day 8 clears that check. Check-in on day 7 then falls after check-out on day
		// 6.
		pickDate(diy, R.id.summer_ruzhushijian_text, day(7));
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		assertEquals("离店时间不能早于入店时间", message());
		pickDate(diy, R.id.summer_ruzhushijian_text, day(5));
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		// Check-in on day 5 passes every check, and the started intent carries the destination
		// code, the domestic flag 1 and the return date.
		Intent started = shadowOf(diy).getNextStartedActivity();
		assertEquals("SYX+Inland", started.getStringExtra("mudidi"));
		assertEquals(1, started.getIntExtra("isGuoNei", 0));
		assertEquals(day(8), started.getStringExtra("fanhuiriqi"));
	}

	@Test
	public void customTripAsksForDepartureWhenLocationIsNotBeijing() throws Exception {
		AppHost.login("13800000000", "123456");
		// With the stored location set to 上海 and no departure picked, submitting asks for a
		// departure.
		com.jalvoto.tools.AccountPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setLocationCity("上海");
		SousuoQianActivity landing = freeLanding();
		AppHost.tap(landing.findViewById(R.id.ziyouxing_lijidingzhi_tv01));
		Activity diy = next(landing);
		pickCity(diy, R.id.summer_temeinationcity_text, "三亚");
		plus(diy, R.id.summer_chengren_jiaojianxiang);
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		assertEquals("请选择出发地", message());
	}

	@Test
	public void combosPairFlightsWithHotelsAndSortByPrice() throws Exception {
		Activity yuding = combos();
		String shown = shown(yuding);
		assertTrue(shown, shown.contains("北京--三亚+三亚亚龙湾度假酒店") && shown.contains("海南航空|经济舱"));
		// Float sums print with a decimal point: 1650 + 1480 + 960 gives "¥4090.0".
		assertTrue(shown, shown.contains("¥" + (1650f + 1480f + 960f)));
		// Re-sorts by price and settles; the 三亚 hotel combo is still listed.
		AppHost.tap(yuding.findViewById(R.id.booking_main_priceCb));
		AppHost.settle();
		assertTrue(shown(yuding), shown(yuding).contains("三亚亚龙湾度假酒店"));
	}

	@Test
	public void internationalTripPairsFlightsWithOverseasHotels() throws Exception {
		Activity yuding = tokyoCombos();
		String shown = shown(yuding);
		assertTrue(shown, shown.contains("北京--东京+东京新宿酒店"));
	}

	/** The custom form filled for 北京 to 东京 and submitted: the combos page. */
	static Activity tokyoCombos() throws Exception {
		AppHost.login("13800000000", "123456");
		SousuoQianActivity landing = freeLanding();
		AppHost.tap(landing.findViewById(R.id.ziyouxing_lijidingzhi_tv01));
		Activity diy = next(landing);
		pickCity(diy, R.id.summer_temeinationcity_text2, "北京");
		AppHost.tap(diy.findViewById(R.id.summer_temeinationcity_text));
		Activity city = next(diy);
		AppHost.tap(city.findViewById(R.id.international_radio));
		AppHost.settle();
		// The international list lives in the city screen's fragment container, reached from the
		// window's root view.
		cityRow((android.widget.ListView) city.findViewById(R.id.international_radio).getRootView()
				.findViewById(R.id.fragment_container).findViewById(R.id.jipiao_country_lvcountry), "东京");
		answer(diy, city);
		pickDate(diy, R.id.summer_fanhuiriqi_text, day(4));
		pickDate(diy, R.id.summer_lidian_text, day(4));
		plus(diy, R.id.summer_chengren_jiaojianxiang);
		AppHost.tap(diy.findViewById(R.id.summer_tijiaodingdan1));
		return next(diy);
	}

	@Test
	public void comboDetailNeedsARoomThenBooks() throws Exception {
		Activity yuding = combos();
		android.widget.ListView list = (android.widget.ListView) yuding.findViewById(R.id.booking_mainlv);
		tapListRow(list, 0);
		Activity combo = next(yuding);
		AppHost.tap(combo.findViewById(R.id.tv_tianjiaxinxi));
		// Adding details without a room type is refused with a dialog.
		assertEquals("请选择房型", message());
		List<com.jalvoto.view.HotelRoomLayout> rooms = all(combo.getWindow().getDecorView(), com.jalvoto.view.HotelRoomLayout.class);
		AppHost.tap(rooms.get(1).findViewById(R.id.cb_ir_isSelect)); // 园景双床房 ¥960 × 3 晚
		// The second room, 960 a night for 3 nights, makes 1650 + 1480 + 2880 = 6010.0.
		assertEquals(String.valueOf(1650f + 1480f + 960f * 3), ((TextView) combo.findViewById(R.id.tv_zongjia)).getText().toString());
		AppHost.tap(combo.findViewById(R.id.tv_tianjiaxinxi));
		Activity booking = next(combo);
		assertTrue(shown(booking), shown(booking).contains("园景双床房"));
		// the order is stored at the total the screens show
		plus(booking, R.id.redeyeCount);
		AppHost.tap(booking.findViewById(R.id.submit_button));
		Activity confirm = next(booking);
		((EditText) confirm.findViewById(R.id.et_contact)).setText("张旅行");
		((EditText) confirm.findViewById(R.id.et_contact_mobile)).setText("13800000000");
		AppHost.tap(confirm.findViewById(R.id.iv_action_flight_person_list_expand));
		AppHost.settle();
		AppHost.tap(all(confirm.getWindow().getDecorView(), com.jalvoto.cellview.Jingdian_youkeListBoxCell.class).get(0).findViewById(R.id.container));
		AppHost.tap(confirm.findViewById(R.id.submit_order));
		AppHost.settle();
		assertEquals("com.jalvoto.DingdanChengGongActivity", next(confirm).getClass().getName());
		String orders = OrdersJobsTest.call("order.list", "{\"UserId\":\"1\",\"OrderState\":0}");
		// The stored order's TotalPrice is that same 6010, as an integer.
		assertTrue(orders, orders.contains("\"TotalPrice\":" + (int) (1650f + 1480f + 960f * 3)));
	}

	/** Taps the first combo's swap button (flight or hotel): the swap screen. */
	static Activity swapOf(Activity combos, int button) throws Exception {
		// Child 0 of the combos list, which must already be laid out, is the first combo.
		View row = ((android.widget.ListView) combos.findViewById(R.id.booking_mainlv)).getChildAt(0);
		AppHost.tap(row.findViewById(button));
		return next(combos);
	}

	@Test
	public void swapTheComboFlight() throws Exception {
		Activity yuding = combos();
		Activity swap = swapOf(yuding, R.id.btn_bookThisFlight);
		// Switches the swap screen to return flights before picking the first one.
		AppHost.tap(swap.findViewById(R.id.new_shaixuan_fanhuifang)); // 返程
		AppHost.settle();
		android.widget.ListView flights = (android.widget.ListView) swap.findViewById(R.id.geng_huan_listView);
		tapListRow(flights, 0);
		// Result code 1111 marks a swapped flight; the extras flag it as the return leg and carry
		// the new flight.
		assertEquals(1111, shadowOf(swap).getResultCode());
		Intent back = shadowOf(swap).getResultIntent();
		assertTrue(back.getBooleanExtra("fancheng", false));
		assertEquals("HU7182", ((com.jalvoto.bean.ZiYouDingZhi_JiPiao_Entity) back.getSerializableExtra("val")).getFlightNo());
		answer(yuding, swap);
		assertTrue(shown(yuding), shown(yuding).contains("海南航空|经济舱"));
	}

	@Test
	public void swapTheComboHotel() throws Exception {
		Activity yuding = combos();
		Activity swap = swapOf(yuding, R.id.btn_checkHotelDetail);
		assertTrue(shown(swap), shown(swap).contains("三亚亚龙湾度假酒店(5星级)"));
		android.widget.ListView hotels = (android.widget.ListView) swap.findViewById(R.id.hotelListView);
		AppHost.tap(hotels.getChildAt(0));
		// Result code 1112 marks a swapped hotel; answering updates the first combo's title.
		assertEquals(1112, shadowOf(swap).getResultCode());
		answer(yuding, swap);
		assertTrue(shown(yuding), shown(yuding).contains("北京-三亚三亚亚龙湾度假酒店"));
	}

	@Test
	public void swapHotelAbroadByLevelThenBrand() throws Exception {
		Activity swap = swapOf(tokyoCombos(), R.id.btn_checkHotelDetail);
		swapFilter(swap, R.id.levelRadio, "四星级");
		swapFilter(swap, R.id.brandRadio, "洲际");
		android.widget.ListView hotels = (android.widget.ListView) swap.findViewById(R.id.hotelListView);
		// One hotel remains after filtering by star level and then brand.
		assertEquals(1, hotels.getAdapter().getCount()); // the second filter's page 1 replaces the first's
		assertTrue(shown(swap), shown(swap).contains("东京新宿酒店"));
	}

	/** Taps a filter radio of the hotel swap screen and picks the option named name in its popup. */
	static void swapFilter(Activity swap, int radio, String name) throws Exception {
		AppHost.tap(swap.findViewById(radio));
		// The filter's popup content is itself the option ListView; only options laid out as
		// children are searched.
		android.widget.ListView options = (android.widget.ListView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
				.getLatestPopupWindow().getContentView();
		for (int i = 0; i < options.getChildCount(); i++)
			if (AppHost.texts(options.getChildAt(i)).contains(name)) {
				AppHost.tap(options.getChildAt(i));
				AppHost.settle();
				return;
			}
		throw new AssertionError("no option " + name + " in " + AppHost.texts(options));
	}

	/** Home → 分类 tab → 私享定制 row. */
	static SousuoQianActivity privateLanding() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.fenlei));
		AppHost.settle();
		// Row 4 of the category list opens the private custom landing.
		tapListRow((android.widget.ListView) home.findViewById(R.id.categoryList), 4);
		return next(home);
	}

	@Test
	public void privateCustomLandingAndSearch() throws Exception {
		SousuoQianActivity landing = privateLanding();
		String shown = shown(landing);
		assertTrue(shown, shown.contains("巴黎私享定制浪漫8日") && shown.contains("三亚私享亲子6日"));
		EditText search = (EditText) landing.findViewById(R.id.search_text);
		search.setText("三亚");
		// The search runs from the keyboard's search action, not from a button.
		search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
		SousuoHouActivity results = next(landing);
		shown = shown(results);
		assertTrue(shown, shown.contains("三亚私享亲子6日") && !shown.contains("巴黎私享定制浪漫8日"));
		assertEquals("自由定制", ((TextView) landing.findViewById(R.id.tab1)).getText().toString());
		assertEquals("私人定制", ((TextView) landing.findViewById(R.id.tab2)).getText().toString());
		AppHost.tap(landing.findViewById(R.id.tab2));
		assertEquals("com.jalvoto.SiRenDingZhiActivity", shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
	}

	/** Fills and sends a private request to the destination; returns the form. */
	static Activity requestPrivate(String destination) throws Exception {
		SousuoQianActivity landing = privateLanding();
		// The second tab opens the request form.
		AppHost.tap(landing.findViewById(R.id.tab2));
		Activity form = next(landing);
		AppHost.tap(form.findViewById(R.id.jiaoyi_tijiao_btn));
		// Each submit reports the first missing field: departure place, then departure date, then
		// contact.
		assertEquals("请填写出发地", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.chufadi)).setText("北京");
		((EditText) form.findViewById(R.id.mudidi)).setText(destination);
		AppHost.tap(form.findViewById(R.id.jiaoyi_tijiao_btn));
		assertEquals("请选择出发日期", ShadowToast.getTextOfLatestToast());
		AppHost.tap(form.findViewById(R.id.riqi));
		Activity picker = next(form);
		// Picks 20 days from now; the picker needs its confirm tap before answering.
		pickDay(picker, day(20));
		AppHost.tap(picker.findViewById(R.id.jingdian_riqi_title_txt_confirm));
		answer(form, picker);
		((EditText) form.findViewById(R.id.tian_edit_min)).setText("5");
		((EditText) form.findViewById(R.id.tian_edit_max)).setText("7");
		((EditText) form.findViewById(R.id.zhidingyi_price_min)).setText("8000");
		((EditText) form.findViewById(R.id.zhidingyi_price_max)).setText("12000");
		((EditText) form.findViewById(R.id.canshi_edit_min)).setText("150");
		((EditText) form.findViewById(R.id.zhuzhu_remark)).setText("海景房");
		// Two adults, later shown on the detail page as 2个成人.
		plus(form, R.id.sixiang_ss_chengren);
		plus(form, R.id.sixiang_ss_chengren);
		AppHost.tap(form.findViewById(R.id.jiaoyi_tijiao_btn));
		assertEquals("请填写联系人信息", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.sixiang_dingwei_name)).setText("张旅行");
		((EditText) form.findViewById(R.id.sixiang_dingwei_shouji)).setText("13800000000");
		AppHost.tap(form.findViewById(R.id.jiaoyi_tijiao_btn));
		AppHost.settle();
		return form;
	}

	@Test
	public void requestAPrivateCustomTrip() throws Exception {
		AppHost.login("13800000000", "123456");
		Activity form = requestPrivate("丽江");
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		// A successful request toasts and closes the form.
		assertTrue(form.isFinishing());
	}

	@Test
	public void trackAndCancelAPrivateRequest() throws Exception {
		AppHost.login("13800000000", "123456");
		// A clock suffix keeps this request's destination distinct from ones saved earlier.
		String destination = "大理" + System.nanoTime() % 100000;
		requestPrivate(destination);
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AccountJobsTest.menu(home, R.id.gerenzhongxin_TextView);
		Activity pc = next(home);
		AppHost.tap(pc.findViewById(R.id.my_private_message_layout));
		Activity list = next(pc);
		// Reads the list screen's private orderList; each entry is a map, and destnPlace holds the
		// destination.
		Field f = list.getClass().getDeclaredField("orderList");
		f.setAccessible(true);
		List<?> orders = (List<?>) f.get(list);
		int at = -1;
		for (int i = 0; i < orders.size(); i++)
			if (destination.equals(((java.util.Map<?, ?>) orders.get(i)).get("destnPlace")))
				at = i;
		assertTrue("request listed", at >= 0);
		android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.sixiang_listview);
		rows.setSelection(at);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Scrolls the request's row into view, then taps it by its index among the visible
		// children.
		AppHost.tap(rows.getChildAt(at - rows.getFirstVisiblePosition()));
		Activity detail = next(list);
		String shown = shown(detail);
		assertTrue(shown, shown.contains(destination) && shown.contains("2个成人") && shown.contains("5-7天"));
		// The departure date comes back with a midnight time part.
		assertTrue(shown, shown.contains("出发日期：" + day(20) + " 00:00:00"));
		// The title bar's right text cancels the request.
		AppHost.tap(detail.findViewById(R.id.right_txt));
		AppHost.settle();
		assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
	}
}
