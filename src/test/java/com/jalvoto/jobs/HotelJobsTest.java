/*
 * Drives the hotel screens end to end under Robolectric, from the home screen through search,
 * city, calendar and keyword pickers, hotel lists with sort and filter popups, detail and intro
 * screens, and on to the booking form. Screens are chained by reading the intent the current
 * activity started last (next) and launching it through AppHost. Pickers opened for a result are
 * filled in and then handed back with back, so each pick must be finished before back is called.
 * Views are found by id or by their shown text. Where the app acts after a delay, the main looper
 * is idled forward. The booking tests log in before the form is opened.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.DingdanChengGongActivity;
import com.jalvoto.JiudianChengshiActivity;
import com.jalvoto.JiudianDingdanActivity;
import com.jalvoto.JiudianFujinLiebiaoActivity;
import com.jalvoto.JiudianGuanjianziActivity;
import com.jalvoto.JiudianGuojiLiebiaoActivity;
import com.jalvoto.JiudianGuojiSheshiActivity;
import com.jalvoto.JiudianJieshaoGuojiActivity;
import com.jalvoto.JiudianXiangqingGuojiActivity;
import com.jalvoto.JiudianYudingXuzhiActivity;
import com.jalvoto.JiudianJieshaoActivity;
import com.jalvoto.JiudianLiebiaoActivity;
import com.jalvoto.JiudianRiliActivity;
import com.jalvoto.JiudianXiangqingActivity;
import com.jalvoto.JiudianYudingActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.rili.KCalendar;
import com.prilevex.controls.ListBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Hotels, domestic and international. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

	/** Follows the screen the activity started last. */
	static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
		// getNextStartedActivity takes the oldest started intent not yet read, so each call
		// consumes one; if nothing was started, i is null and the next line throws instead of
		// failing the assertion.
		Intent i = shadowOf(from).getNextStartedActivity();
		// The class is checked before launching, so a wrong route fails with both class names in
		// the message.
		assertEquals(cls.getName(), i.getComponent().getClassName());
		// The started intent itself is passed on, so the new screen receives the extras its opener
		// put in.
		return AppHost.launch(cls, i);
	}

	/** Hands the result of a screen opened for result back to its opener. */
	static void back(Activity opener, Intent request, Activity child) throws Exception {
		// Delivers the child's result code and data to the opener as if the child had finished;
		// request must be the intent the opener started, so that its request code matches.
		shadowOf(opener).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		AppHost.settle();
	}

	/**
	 * The texts under the window's decor view are joined into one string, so a test can check with
	 * contains whether a text shows anywhere on the screen.
	 */
	static String all(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	/** Clicks the first shown view under root whose text is exactly text. */
	static boolean click(View root, String text) {
		// A view that is not visible is skipped along with all its children, so a hidden copy of
		// the same label is never tapped.
		if (root.getVisibility() != View.VISIBLE)
			return false;
		// Only a match on the whole text counts; a label with extra characters around the wanted
		// text does not match.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			AppHost.tap(root);
			return true;
		}
		// Children are searched depth first in layout order, so the first match wins; false comes
		// back when nothing matched, and callers can assert on it.
		if (root instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++)
				if (click(((ViewGroup) root).getChildAt(k), text))
					return true;
		return false;
	}

	/** Taps the row of the list whose texts contain text (scrolled into view first). */
	static void clickRow(ListView lv, String text) {
		// Each row is built fresh from the adapter, with no view to reuse, only to read its texts;
		// this also finds rows that are scrolled off screen and have no child view.
		for (int k = 0; k < lv.getCount(); k++) {
			View row = lv.getAdapter().getView(k, null, lv);
			if (AppHost.texts(row).toString().contains(text)) {
				// setSelection scrolls the row into view, and the 100 ms idle lets the list lay it
				// out before getChildAt is asked for it.
				lv.setSelection(k);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				// A ListView's children are only its shown rows, so the position is shifted by the
				// first visible one; for example, row 7 with row 5 first on screen is child 2.
				AppHost.tap(lv.getChildAt(k - lv.getFirstVisiblePosition()));
				return;
			}
		}
		throw new AssertionError("no row " + text + " in " + lv.getCount());
	}

	/**
	 * Returns the date offset days from today as yyyy-MM-dd, the form the search screen shows;
	 * Calendar.add carries across month and year ends, so offset 2 on the last day of a month
	 * lands on the 2nd of the next.
	 */
	static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, offset);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Picks the day offset days from today on the calendar screen. */
	static void pick(JiudianRiliActivity rili, int offset) {
		// The target is computed the same way as in day, so a pick and a later day(offset) check
		// agree.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, offset);
		KCalendar cal = (KCalendar) rili.findViewById(R.id.calendar_body);
		// Calendar.MONTH counts from 0 and the calendar's month from 1, hence the +1; only the
		// next button is pressed, so the target must not lie before the month shown first.
		while (cal.getCalendarMonth() != c.get(Calendar.MONTH) + 1 || cal.getCalendarYear() != c.get(Calendar.YEAR))
			AppHost.tap(rili.findViewById(R.id.calendar_next_button));
		// Each child of the calendar is taken as a row of day cells.
		for (int r = 0; r < cal.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) cal.getChildAt(r);
			for (int k = 0; k < row.getChildCount(); k++) {
				TextView cell = (TextView) row.getChildAt(k);
				// Only cells drawn in black are taken, so a cell showing the same day number in
				// another colour is passed over; if no cell matches, the method returns without
				// tapping.
				if (cell.getCurrentTextColor() == Color.BLACK && cell.getText().toString().equals("" + c.get(Calendar.DAY_OF_MONTH))) {
					AppHost.tap(cell);
					return;
				}
			}
		}
	}

	/** From the home screen's hotel button to the hotel search screen. */
	static JiudianYudingActivity openSearch() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.hotel));
		return next(home, JiudianYudingActivity.class);
	}

	/** Picks a city of the domestic (tab 0) or international (tab 1) list on the city screen. */
	static void city(JiudianYudingActivity search, boolean abroad, String name) throws Exception {
		// The city field starts the city screen; its intent is kept so the pick can be returned
		// with the matching request.
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_city_id1));
		Intent req = shadowOf(search).getNextStartedActivity();
		JiudianChengshiActivity cs = AppHost.launch(JiudianChengshiActivity.class, req);
		// The international cities sit on the second tab; settling lets the tab switch finish
		// before the list is read.
		if (abroad) {
			AppHost.tap(cs.findViewById(R.id.radioButton_tab2));
			AppHost.settle();
		}
		// The list is looked up under the container view rather than the whole screen.
		ViewGroup container = (ViewGroup) cs.findViewById(R.id.linearLayout_container);
		clickRow((ListView) container.findViewById(R.id.listview), name);
		back(search, req, cs);
	}

	/**
	 * Opens the calendar from the arrival or departure field named by viewId, picks the day offset
	 * days ahead and hands it back.
	 */
	static void date(JiudianYudingActivity search, int viewId, int offset) throws Exception {
		AppHost.tap(search.findViewById(viewId));
		Intent req = shadowOf(search).getNextStartedActivity();
		JiudianRiliActivity rili = AppHost.launch(JiudianRiliActivity.class, req);
		pick(rili, offset);
		back(search, req, rili);
	}

	/** Search screen with a city (domestic or international; null keeps 北京) and the given dates (today, tomorrow); Search pressed. */
	static Activity search(boolean abroad, String cityName) throws Exception {
		JiudianYudingActivity search = openSearch();
		// With a null name no city is picked, so the search keeps the city the screen starts with.
		if (cityName != null)
			city(search, abroad, cityName);
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_search_id));
		// The list screen expected depends on abroad, so abroad must match the tab the city was
		// picked from, or next fails its class check.
		Class<? extends Activity> list = abroad ? JiudianGuojiLiebiaoActivity.class : JiudianLiebiaoActivity.class;
		return next(search, list);
	}

	/**
	 * Counts over the whole adapter, not just the shown rows; rows that are empty groups are left
	 * out, so they do not count toward the sizes the tests assert.
	 */
	static List<String> rows(ListView lv) {
		List<String> out = new ArrayList<String>();
		for (int k = 0; k < lv.getAdapter().getCount(); k++) {
			View row = lv.getAdapter().getView(k, null, lv);
			if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() > 0)
				out.add(AppHost.texts(row).toString());
		}
		return out;
	}

	/** Taps a filter button of a hotel list and picks the option named name in the popup it opens. */
	static void filter(Activity list, int buttonId, String name, int listId) throws Exception {
		// The filter button opens a popup window, which is taken as the latest one the application
		// showed.
		AppHost.tap(list.findViewById(buttonId));
		AppHost.settle();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		clickRow((ListView) popup.getContentView().findViewById(listId), name);
		AppHost.settle();
		// The extra 100 ms beyond the close delay makes sure the list behind has updated before
		// rows are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the popup closes 500 ms after a pick
		AppHost.settle();
	}

	/**
	 * A domestic search with a city, arrival in 2 days, departure in 4 and a star-level keyword
	 * must list exactly one hotel; an international search follows.
	 */
	@Test
	public void searchHotelsByCityDatesAndKeyword() throws Exception {
		JiudianYudingActivity search = openSearch();
		city(search, false, "上海");
		// Arrival is set before departure, so the departure pick is never earlier than the arrival
		// date.
		date(search, R.id.jiudian_yuding_arrivalDate_id1, 2);
		date(search, R.id.jiudian_yuding_departureDate_id1, 4);
		assertEquals(day(2), ((TextView) search.findViewById(R.id.jiudian_yuding_arrivalDate_id1)).getText().toString());
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_tv));
		Intent req = shadowOf(search).getNextStartedActivity();
		JiudianGuanjianziActivity kw = AppHost.launch(JiudianGuanjianziActivity.class, req);
		// Opens the star-level tab of the keyword screen; its options appear in a grid.
		AppHost.tap(kw.findViewById(R.id.rb_level1));
		AppHost.settle();
		AdapterView<?> grid = (AdapterView<?>) kw.findViewById(R.id.gv_options);
		// The idle lets the grid lay out its cells so click can walk them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(click(grid, "五星级"));
		back(search, req, kw);
		assertEquals("五星级", ((TextView) search.findViewById(R.id.jiudian_yuding_tv)).getText().toString());
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_search_id));
		JiudianLiebiaoActivity list = next(search, JiudianLiebiaoActivity.class);
		List<String> rows = rows((ListView) list.findViewById(R.id.lv_hotels));
		assertEquals(1, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("上海外滩洲际酒店（五星级酒店）"));

		// 国际：东京
		JiudianGuojiLiebiaoActivity abroad = (JiudianGuojiLiebiaoActivity) search(true, "东京");
		assertTrue(rows((ListView) abroad.findViewById(R.id.hotel_list)).toString().contains("东京新宿酒店"));
	}

	/**
	 * Offsets 3 then 1 put departure before arrival; offsets 1 and 91 are 90 nights apart and are
	 * refused; 1 and 90, 89 nights, are accepted.
	 */
	@Test
	public void datesOutsideTheLimitsAreRefused() throws Exception {
		JiudianYudingActivity search = openSearch();
		date(search, R.id.jiudian_yuding_arrivalDate_id1, 3);
		date(search, R.id.jiudian_yuding_departureDate_id1, 1);
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_search_id));
		assertEquals("离店日期不可在入住日期之前！", ShadowToast.getTextOfLatestToast());
		date(search, R.id.jiudian_yuding_arrivalDate_id1, 1);
		date(search, R.id.jiudian_yuding_departureDate_id1, 91);
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_search_id));
		assertEquals("酒店入住天数不可超过90天！", ShadowToast.getTextOfLatestToast());
		// Neither refused search started any screen.
		assertEquals(null, shadowOf(search).getNextStartedActivity());
		// Arrival is still offset 1 from the earlier pick, so only the departure changes.
		date(search, R.id.jiudian_yuding_departureDate_id1, 90);
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_search_id));
		assertEquals(JiudianLiebiaoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Beijing lists two hotels, ordered by star level at first; the price button then toggles
	 * between descending and ascending.
	 */
	@Test
	public void sortAndFilterHotelLists() throws Exception {
		// 北京：默认城市
		JiudianLiebiaoActivity list = (JiudianLiebiaoActivity) search(false, null);
		ListView lv = (ListView) list.findViewById(R.id.lv_hotels);
		List<String> rows = rows(lv);
		assertEquals(2, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("北京王府井酒店")); // 星级降序
		AppHost.tap(list.findViewById(R.id.button_rate_sort)); // 价格降序
		AppHost.settle();
		assertTrue(rows(lv).get(0).contains("¥880.0起"));
		AppHost.tap(list.findViewById(R.id.button_rate_sort)); // 价格升序
		AppHost.settle();
		assertTrue(rows(lv).get(0).contains("¥239.0起"));
		filter(list, R.id.button_brand, "如家", R.id.lv_filter);
		rows = rows(lv);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).contains("如家快捷酒店"));
		// The brand filter is reset to 不限 before the price filter, so the two filters do not
		// combine.
		filter(list, R.id.button_brand, "不限", R.id.lv_filter);
		filter(list, R.id.button_price, "800-1500元", R.id.lv_filter);
		rows = rows(lv);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).contains("北京王府井酒店"));

		// 国际：巴黎，星级筛选
		JiudianGuojiLiebiaoActivity abroad = (JiudianGuojiLiebiaoActivity) search(true, "巴黎");
		ListView glv = (ListView) abroad.findViewById(R.id.hotel_list);
		assertTrue(rows(glv).toString().contains("巴黎歌剧院酒店"));
		// The international list uses its own star filter button and a popup list with a different
		// id.
		filter(abroad, R.id.filter_star, "四星级", R.id.list);
		assertTrue(rows(glv).toString().contains("巴黎歌剧院酒店"));
	}

	/**
	 * The map button opens the nearby list; the default radius keeps the second hotel out,
	 * widening to 10 km brings it in, and the price filter then leaves one hotel.
	 */
	@Test
	public void hotelsNearMe() throws Exception {
		JiudianYudingActivity search = openSearch();
		AppHost.tap(search.findViewById(R.id.jiudian_yuding_map_id));
		JiudianFujinLiebiaoActivity near = next(search, JiudianFujinLiebiaoActivity.class);
		ListView lv = (ListView) near.findViewById(R.id.hotel_list);
		List<String> rows = rows(lv);
		assertTrue(rows.toString(), rows.toString().contains("北京王府井酒店") && !rows.toString().contains("如家快捷酒店")); // 5 公里内
		// the filter list switches on the ids rb_distance and rb_price
		filter(near, R.id.rb_distance, "10公里内", R.id.lv_common_popup);
		rows = rows(lv);
		assertTrue(rows.toString(), rows.toString().contains("北京王府井酒店") && rows.toString().contains("如家快捷酒店"));
		filter(near, R.id.rb_price, "300元以下", R.id.lv_common_popup);
		rows = rows(lv);
		assertEquals(rows.toString(), 1, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("如家快捷酒店"));
	}

	/**
	 * Opens a Sanya hotel's detail; it must list both rooms and tomorrow's date, show a loaded
	 * banner, and lead to the intro screen.
	 */
	@Test
	public void domesticHotelRoomsAndIntro() throws Exception {
		JiudianLiebiaoActivity list = (JiudianLiebiaoActivity) search(false, "三亚");
		clickRow((ListView) list.findViewById(R.id.lv_hotels), "三亚亚龙湾度假酒店");
		JiudianXiangqingActivity detail = next(list, JiudianXiangqingActivity.class);
		String shown = all(detail);
		assertTrue(shown, shown.contains("海景大床房") && shown.contains("园景双床房") && shown.contains(day(1)));
		assertTrue(ToursJobsTest.loaded(detail.findViewById(R.id.tplb))); // 横幅：Type 5 的图片
		AppHost.tap(detail.findViewById(R.id.tv_read_more));
		JiudianJieshaoActivity intro = next(detail, JiudianJieshaoActivity.class);
		assertTrue(all(intro), all(intro).contains("三亚亚龙湾度假酒店") && all(intro).contains("一线海景，私人沙滩。"));
		// CALL_PHONE not granted: confirming the number opens the dialer with it instead of calling
		AppHost.tap(intro.findViewById(R.id.phone));
		AppHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.shezhi_dianhua_xiugai_btnqueding));
		assertEquals(Intent.ACTION_DIAL, shadowOf(intro).getNextStartedActivity().getAction());
	}

	/**
	 * Opens a Tokyo hotel; its rooms show only after the toggle is expanded and the screen is laid
	 * out, and three links lead to the intro, facilities and booking notice screens.
	 */
	@Test
	public void internationalHotelIntroFacilitiesNotice() throws Exception {
		JiudianGuojiLiebiaoActivity list = (JiudianGuojiLiebiaoActivity) search(true, "东京");
		clickRow((ListView) list.findViewById(R.id.hotel_list), "东京新宿酒店");
		JiudianXiangqingGuojiActivity detail = next(list, JiudianXiangqingGuojiActivity.class);
		String shown = all(detail);
		assertTrue(shown, shown.contains("东京新宿酒店(Shinjuku Hotel Tokyo)") && shown.contains("4 星级"));
		assertTrue(ToursJobsTest.loaded(detail.findViewById(R.id.tplb))); // 横幅：type 0 的图片
		AppHost.tap(detail.findViewById(R.id.tv_toggle_expand_room));
		AppHost.settle();
		// Layout is needed so that the expanded room rows exist as views whose texts all can read.
		draw(detail);
		shown = all(detail);
		assertTrue(shown, shown.contains("标准双床房") && shown.contains("豪华大床房"));
		// Each next call consumes one started intent, so each tap must come just before its own
		// next.
		AppHost.tap(detail.findViewById(R.id.tv_read_more));
		assertTrue(all(next(detail, JiudianJieshaoGuojiActivity.class)).contains("新宿站步行5分钟。"));
		AppHost.tap(detail.findViewById(R.id.tplb_bottom_bar));
		assertTrue(all(next(detail, JiudianGuojiSheshiActivity.class)).contains("便利店"));
		AppHost.tap(detail.findViewById(R.id.tv_yuding_xuzhi));
		assertTrue(all(next(detail, JiudianYudingXuzhiActivity.class)).contains("豪华大床房（大床，含早）"));
	}

	/** The booking form of the first room of 北京王府井酒店, opened from its detail screen after login. */
	static JiudianDingdanActivity bookingForm() throws Exception {
		// The booking form needs a logged-in user, so login comes before the search.
		AppHost.login("13800000000", "123456");
		JiudianLiebiaoActivity list = (JiudianLiebiaoActivity) search(false, null);
		clickRow((ListView) list.findViewById(R.id.lv_hotels), "北京王府井酒店");
		JiudianXiangqingActivity detail = next(list, JiudianXiangqingActivity.class);
		// Laying out the detail creates the room rows, so click can find the first 预订 in layout
		// order, the first room's button.
		draw(detail);
		click(detail.findViewById(R.id.lv_rooms), "预订");
		return next(detail, JiudianDingdanActivity.class);
	}

	/** Saves a guest through the form (a new frequent contact), then ticks it in the contact picker. */
	static void addGuest(JiudianDingdanActivity form, String name, String idNo) throws Exception {
		AppHost.tap(form.findViewById(R.id.imageView_contact)); // 打开常用联系人，保存后自动收起
		AppHost.settle();
		((EditText) form.findViewById(R.id.editText_guestName)).setText(name);
		// Picks the ID card type before the number is entered.
		AppHost.tap(form.findViewById(R.id.radioButton_sfz));
		((EditText) form.findViewById(R.id.editText_certificateNumber)).setText(idNo);
		// Saves the filled-in guest as a new contact; the panel then closes, so it is opened again
		// to tick the new entry.
		AppHost.tap(form.findViewById(R.id.imageView_hotels_edit_button));
		AppHost.settle();
		AppHost.tap(form.findViewById(R.id.imageView_contact));
		AppHost.settle();
		tickContact(form, name);
	}

	/** Ticks a contact in the open contact picker, which adds it as a guest. */
	static void tickContact(JiudianDingdanActivity form, String name) throws Exception {
		ListBox box = (ListBox) form.findViewById(R.id.MyListBox);
		// Drawing first makes the ListBox create its rows, without which the loop below finds
		// none.
		draw(form);
		// Casting through Object lets the compiler accept treating getListView's result as a
		// ViewGroup.
		ViewGroup lv = (ViewGroup) (Object) box.getListView();
		for (int k = 0; k < lv.getChildCount(); k++) {
			View cell = lv.getChildAt(k);
			// texts returns a list, so contains needs an exact match with one text of the cell,
			// unlike the substring match in clickRow.
			if (AppHost.texts(cell).contains(name)) {
				AppHost.tap(cell.findViewById(R.id.container));
				return;
			}
		}
		throw new AssertionError("no contact " + name + " in " + AppHost.texts(box));
	}

	/** Lets the screen draw once (ListBox shows its rows from the first pre-draw on) and lays it out. */
	static void draw(Activity a) throws Exception {
		View root = a.getWindow().getDecorView();
		// Fires the pre-draw pass by hand and settles, so work the screen does on its first draw
		// runs.
		root.getViewTreeObserver().dispatchOnPreDraw();
		AppHost.settle();
		// An exact 480 × 4000 pixel size gives every view a real position, so tests can read
		// getTop and getBottom; the tall height keeps long forms fully laid out.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 4000);
	}

	@Test
	public void bookARoomToTheSuccessScreen() throws Exception {
		JiudianDingdanActivity form = bookingForm();
		// The suffix, 0 to 99999 from nanoTime, gives the guest a name unlikely to match a contact
		// saved by an earlier run.
		String guest = "住客" + System.nanoTime() % 100000;
		addGuest(form, guest, "110101198503120017");
		((EditText) form.findViewById(R.id.editText_contactName)).setText("张旅行");
		((EditText) form.findViewById(R.id.editText_contactPhone)).setText("13800000000");
		AppHost.tap(form.findViewById(R.id.textView_Submit));
		AppHost.settle();
		DingdanChengGongActivity done = next(form, DingdanChengGongActivity.class);
		assertTrue(all(done).contains("预订成功提示"));
	}

	@Test
	public void aFifthGuestShowsInFullOnASecondRow() throws Exception {
		JiudianDingdanActivity form = bookingForm();
		addGuest(form, "住客" + System.nanoTime() % 100000, "110101198503120017");
		tickContact(form, "张旅行");
		tickContact(form, "李小美");
		// The picker is left open after ticking, and addGuest's first tap opens it, so it is
		// closed here first.
		AppHost.tap(form.findViewById(R.id.imageView_contact)); // 收起常用联系人
		addGuest(form, "住客" + System.nanoTime() % 100000, "310101199205150033");
		// Closes the picker the previous addGuest left open, for the same reason.
		AppHost.tap(form.findViewById(R.id.imageView_contact));
		addGuest(form, "住客" + System.nanoTime() % 100000, "440301198807070044");
		ViewGroup guests = (ViewGroup) form.findViewById(R.id.flowLayout_guest_container);
		assertEquals(5, guests.getChildCount());
		// four guests fill the first row; the fifth starts the second, inside the container
		View fifth = guests.getChildAt(4);
		// A top above 0 puts the fifth guest on a second row; a bottom within the container's
		// height shows the container grew to hold it.
		assertTrue(fifth.getTop() + "/" + fifth.getBottom() + " in " + guests.getHeight(),
				fifth.getTop() > 0 && fifth.getBottom() <= guests.getHeight());
	}

	/**
	 * Submits with one fault at a time, in the order the form checks them: no guest, no contact, a
	 * short phone number, rooms against adults, then adults against guests.
	 */
	@Test
	public void formChecksGuestsContactAndRooms() throws Exception {
		JiudianDingdanActivity form = bookingForm();
		AppHost.tap(form.findViewById(R.id.textView_Submit));
		assertEquals("尚未添加乘客！", ShadowToast.getTextOfLatestToast());
		addGuest(form, "住客" + System.nanoTime() % 100000, "310101199205150033");
		AppHost.tap(form.findViewById(R.id.textView_Submit));
		assertEquals("联系人不能为空！", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.editText_contactName)).setText("张旅行");
		((EditText) form.findViewById(R.id.editText_contactPhone)).setText("1380000");
		AppHost.tap(form.findViewById(R.id.textView_Submit));
		assertEquals("联系人手机号输入非法！", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.editText_contactPhone)).setText("13800000000");
		AppHost.tap(form.findViewById(R.id.imageView_roomPlus)); // 2 间房，1 位成人
		assertEquals("¥ 1760.0", ((TextView) form.findViewById(R.id.textView_order_total_price)).getText().toString()); // 880 × 1 晚 × 2 间
		AppHost.tap(form.findViewById(R.id.textView_Submit));
		// Two rooms for one adult is more rooms than adults, so the room check refuses it.
		assertEquals("所订房间数量不合理，应在成人数一半到成人数量之间！", ShadowToast.getTextOfLatestToast());
		// With two adults, two rooms falls within the allowed range, and the mismatch with the
		// single added guest is reported next.
		AppHost.tap(form.findViewById(R.id.imageView_adultPlus)); // 2 位成人，1 位住客
		AppHost.tap(form.findViewById(R.id.textView_Submit));
		assertEquals("当前选择成人数量与添加乘客信息不匹配！", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(form).getNextStartedActivity());
	}
}
