/*
 * Drives the app's tour screens end to end under Robolectric: tests launch activities through
 * AppHost, tap views, follow each started intent into the next screen, and check the shown text,
 * toasts, dialogs and intent extras. Each backend request and its answer is printed to standard
 * output. captureBackend tees that stream into a per-test buffer, so assertions can look for
 * request fields, or mark the buffer length first and inspect only later calls. Helpers walk view
 * trees to find the shown ListBox, its inner list, traveller cells and message-box buttons, and
 * idle the main looper so posted and delayed work runs before anything is checked. Booking tests
 * chain helpers in a fixed order: detail, pickDate, count, confirm, then follow to the order form.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalvoto.AppHost;
import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.GenTuanYou_DingDanQueRenActivity;
import com.jalvoto.GenTuanYou_XuanZeTuanQIActivity;
import com.jalvoto.JingdianDetailActivity;
import com.jalvoto.QianzhengDetailActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.YouLunDetailActivity;
import com.jalvoto.ZiYouXingDetailActivity;
import com.jalvoto.adapter.CalendarAdapter;
import com.jalvoto.cellview.Jingdian_youkeListBoxCell;
import com.jalvoto.state.GlobalState;
import com.prilevex.controls.ListBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Group, theme and local tours from landing to booking; favorites, consultant call and
 * contract on product pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ToursJobsTest {

	/**
	 * The System.out in place before the test, which restore puts back; without that the next test
	 * would keep writing through this test's tee.
	 */
	private PrintStream out;
	/**
	 * An instance field, so it starts empty for each test method because JUnit builds a fresh
	 * instance per test; reads and writes lock on it because printing may happen off the test
	 * thread.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();

	/** Keeps what the stand-in backend prints ("[backend] method body -> answer") while still printing it. */
	@Before
	public void captureBackend() {
		out = System.out;
		final PrintStream orig = out;
		// Each byte goes to the real stream first, so output still appears, and then to the
		// buffer. Bytes are copied one at a time, so a multi-byte UTF-8 character is split across
		// writes and is only reassembled when backendLog decodes the whole buffer.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				orig.write(b);
				synchronized (log) {
					log.write(b);
				}
			}
		}, true));
	}

	/** Message boxes queue one at a time in a static queue; drop what an earlier test left open. */
	@Before
	public void noOpenDialogs() throws Exception {
		// The queue field is private and is reached by reflection; clearing it before each test
		// stops a box queued in an earlier test from standing ahead of this test's first box.
		java.lang.reflect.Field f = com.prilevex.dialog.DialogQueue.class.getDeclaredField("queue");
		f.setAccessible(true);
		((List<?>) f.get(com.prilevex.dialog.DialogQueue.getInstance())).clear();
	}

	@After
	public void restore() {
		System.setOut(out);
	}

	/**
	 * Returns everything captured so far in this test; callers take its length as a mark and
	 * substring from it to see only the calls made after that point.
	 */
	private String backendLog() {
		synchronized (log) {
			return new String(log.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	/**
	 * Looks for the started intent on the activity first and then on the application, since a
	 * screen may be started from the application context. Each lookup consumes the intent it
	 * returns, so a second follow after one tap finds nothing and fails.
	 */
	private static Activity follow(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		if (i == null)
			i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started from " + from.getClass().getSimpleName(), i);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	private static String texts(Activity a) {
		// Collects the text of the activity's own window only; dialogs have their own windows,
		// which dialogText reads.
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	/** The carousel's first picture came from the image server (not the loading or failed placeholder). */
	static boolean loaded(View carousel) throws Exception {
		// getDeclaredField searches only the carousel's own class, not its superclasses, and
		// get(0) needs at least one picture in the list.
		java.lang.reflect.Field f = carousel.getClass().getDeclaredField("imageViews");
		f.setAccessible(true);
		android.graphics.drawable.Drawable p = ((List<android.widget.ImageView>) f.get(carousel)).get(0).getDrawable();
		// A Robolectric drawable made from a resource reports that resource id, so -1 means it was
		// built from decoded bitmap data; this excludes placeholder resources even when they are
		// bitmaps.
		return p instanceof android.graphics.drawable.BitmapDrawable && shadowOf(p).getCreatedFromResId() == -1;
	}

	/** The image view shows a picture from the image server (not the loading or failed placeholder). */
	static boolean shows(View image) {
		android.graphics.drawable.Drawable p = ((android.widget.ImageView) image).getDrawable();
		// Same check as loaded, applied to a single ImageView; a null drawable gives false.
		return p instanceof android.graphics.drawable.BitmapDrawable && shadowOf(p).getCreatedFromResId() == -1;
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Runs the tasks posted with a delay (the landing staggers its sections by 200–500 ms). */
	private static void idleFor(long ms) throws Exception {
		// Advances the paused main looper's clock by ms, running every task due within that span,
		// then AppHost.settle handles whatever that work started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		AppHost.settle();
	}

	/**
	 * Depth-first search for the first AbsListView, such as a ListView or GridView, below v. v
	 * itself is not checked, and null comes back when no list is found.
	 */
	private static ViewGroup listOf(ViewGroup v) {
		for (int i = 0; i < v.getChildCount(); i++) {
			View c = v.getChildAt(i);
			if (c instanceof android.widget.AbsListView)
				return (ViewGroup) c;
			// When a subtree holds a list, the search runs on it again to return that same view.
			if (c instanceof ViewGroup && listOf((ViewGroup) c) != null)
				return listOf((ViewGroup) c);
		}
		return null;
	}

	/**
	 * Unlike listOf, v itself is checked first. A ListBox that is not shown is skipped as a match,
	 * but its children are still searched.
	 */
	private static ListBox shownListBox(View v) {
		if (v instanceof ListBox && v.isShown())
			return (ListBox) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListBox r = shownListBox(((ViewGroup) v).getChildAt(i));
				if (r != null)
					return r;
			}
		return null;
	}

	/** A finger's down and up on row i: ListBox recognises the tap in onInterceptTouchEvent. */
	private static void tapRow(ListBox lb, int i) {
		// i indexes the list's current children, so it counts only the rows laid out on screen,
		// not adapter positions.
		View c = listOf(lb).getChildAt(i);
		int[] a = new int[2], b = new int[2];
		c.getLocationInWindow(a);
		lb.getLocationInWindow(b);
		long t = SystemClock.uptimeMillis();
		// The row's centre in the ListBox's own coordinates: a row at window (0, 300) sized
		// 720×100 inside a ListBox at (0, 200) gives x = 360, y = 150.
		float x = a[0] - b[0] + c.getWidth() / 2f, y = a[1] - b[1] + c.getHeight() / 2f;
		// Both events share down time t and the up comes 50 ms later; they go straight to
		// onInterceptTouchEvent rather than through dispatchTouchEvent, so no child view receives
		// them.
		lb.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		lb.onInterceptTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Scrolls the list to the row (its position counts the list's headers) and taps it. */
	private static void tapRow(ListView list, int position) {
		// setSelection only requests the scroll; idling 100 ms lets layout run, so
		// getFirstVisiblePosition and the children match the new position.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Converts the position to a child index: with position 5 and first visible position 3,
		// the child at index 2 is tapped.
		AppHost.tap(list.getChildAt(position - list.getFirstVisiblePosition()));
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * The category and type go into static GlobalState fields rather than the intent; only the
	 * keyword travels in the dizhi extra.
	 */
	private static Activity groupSearch(String keyword) throws Exception {
		// 首页「跟团游」 sets the category; the results screen takes the keyword as "dizhi"
		GlobalState.searchCategory = "跟团游";
		GlobalState.searchType = 1;
		Intent it = new Intent(RuntimeEnvironment.getApplication(), SousuoHouActivity.class);
		it.putExtra("dizhi", keyword);
		return AppHost.launch(SousuoHouActivity.class, it);
	}

	/**
	 * The product id travels as a String extra under the key id.
	 */
	private static Activity detail(String id) throws Exception {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), ChanPinDetailActivity.class);
		it.putExtra("id", id);
		return AppHost.launch(ChanPinDetailActivity.class, it);
	}

	/** Product detail → 预订 → the first date with a price, adults and children counted up. */
	private static GenTuanYou_XuanZeTuanQIActivity pickDate(Activity detail) throws Exception {
		AppHost.tap(detail.findViewById(R.id.chanpin_xiangqing_yudingyiding));
		GenTuanYou_XuanZeTuanQIActivity t = (GenTuanYou_XuanZeTuanQIActivity) follow(detail);
		GridView g = (GridView) t.findViewById(R.id.gridview);
		// Scans at most 12 calendar pages. On each page the first cell whose flag is set is tapped
		// and the screen returned; otherwise the right arrow turns the page and 100 ms of idling
		// lets the grid refill.
		for (int m = 0; m < 12; m++) {
			for (int i = 0; i < g.getChildCount(); i++)
				if (CalendarAdapter.markedDays[i]) {
					AppHost.tap(g.getChildAt(i));
					return t;
				}
			AppHost.tap(t.findViewById(R.id.riqi_right));
			idleFor(100);
		}
		// Twelve pages without a marked day fail the test instead of returning null.
		throw new AssertionError("no tour date on the calendar");
	}

	/**
	 * Taps the plus button inside the given stepper view the given number of times; zero leaves
	 * the count unchanged.
	 */
	private static void count(Activity t, int stepper, int times) {
		for (int i = 0; i < times; i++)
			AppHost.tap(t.findViewById(stepper).findViewById(R.id.jiajiankuang_plus));
	}

	// ---- 跟团游首页 ----

	@Test
	public void groupTourLandingShowsSectionsAndOpensTheirLists() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.group_tour));
		Activity landing = follow(home);
		// 600 ms passes the last staggered section, so all four sections hold their lines before
		// the checks.
		idleFor(600);
		View domestic = landing.findViewById(R.id.control_gentuanyou_remaiItem);
		View outbound = landing.findViewById(R.id.control_gentuanyou_chujingItem);
		assertTrue(AppHost.texts(landing.findViewById(R.id.control_gentuanyou_wanjiaItem)).contains("三亚5日双飞跟团游"));
		assertTrue(AppHost.texts(domestic).contains("北京故宫长城4日游"));
		assertTrue(AppHost.texts(outbound).contains("日本东京富士山6日跟团游"));
		assertTrue(AppHost.texts(landing.findViewById(R.id.control_gentuanyou_jiaotongItem)).contains("北京八达岭长城一日游"));

		// a tap on the 国内热卖 card opens that line
		View pager = domestic.findViewById(R.id.viewPager);
		long t = SystemClock.uptimeMillis();
		// A down and an up at (20, 20) with the same down time, dispatched through the pager, act
		// as a tap on the card under that point.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
		// The intent is read, not followed, so only the id extra is checked and no detail screen
		// is launched.
		assertEquals("103", shadowOf(landing).getNextStartedActivity().getStringExtra("id"));

		// 出境热卖「更多」: the full list holds only outbound lines
		AppHost.tap(outbound.findViewById(R.id.checking_out));
		Activity list = follow(landing);
		// Two items means the full list kept only the outbound lines.
		assertEquals(2, shownListBox(list.getWindow().getDecorView()).getItems().size());
		// The request log shows that the list was fetched with the section name as its keyword.
		assertTrue(backendLog().contains("\"KeyWord\":\"出境热卖\""));

		// the cards turn their pages while shown, and stop once the screen is closed
		com.jalvoto.view.CustomViewPager cards = (com.jalvoto.view.CustomViewPager) pager;
		// The page is noted before 2.1 s of idling; an automatic turn within that span changes it.
		int page = cards.getCurrentItem();
		idleFor(2100);
		assertTrue(cards.getCurrentItem() != page);
		// Detaching the decor view stands in for closing the screen. The page is read again
		// afterwards, so only turns made after detaching are counted.
		landing.getWindowManager().removeViewImmediate(landing.getWindow().getDecorView());
		page = cards.getCurrentItem();
		idleFor(2100);
		assertEquals(page, cards.getCurrentItem());
	}

	// ---- 跟团游搜索：排序、筛选 ----

	@Test
	public void searchSortsByPriceAndFiltersByDaysAndPrice() throws Exception {
		Activity h = groupSearch("三亚");
		ListBox lb = shownListBox(h.getWindow().getDecorView());
		// The keyword matches four lines.
		assertEquals(4, lb.getItems().size());
		assertTrue(shows(h.findViewById(R.id.image_sousuo))); // the first row's picture: the screen adds the host to the path

		AppHost.tap(h.findViewById(R.id.control_routes_checkboxthree)); // 价格 降序
		// settle lets the re-sorted list arrive before its text is read.
		AppHost.settle();
		// After the descending price sort the costliest line is on screen; a second tap on the
		// same box switches to ascending.
		assertTrue(texts(h).contains("三亚私享亲子6日"));
		AppHost.tap(h.findViewById(R.id.control_routes_checkboxthree)); // 价格 升序
		AppHost.settle();
		assertTrue(texts(h).contains("三亚4日自由行（机票+酒店）"));

		AppHost.tap(h.findViewById(R.id.control_routes_checkboxfour));
		// The filter opens as a popup window, found as the application's latest popup rather than
		// through the activity.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		AppHost.tap(popup.findViewById(R.id.data_filter_days_5)); // 5天
		((EditText) popup.findViewById(R.id.data_filter_min_price)).setText("3000");
		AppHost.tap(popup.findViewById(R.id.data_filter_confirm_tv));
		// With only a minimum filled in, the range is refused with a toast and the list is left as
		// it was.
		assertEquals("价格区间不正确", toast());
		((EditText) popup.findViewById(R.id.data_filter_max_price)).setText("5000");
		AppHost.tap(popup.findViewById(R.id.data_filter_confirm_tv));
		AppHost.settle();
		// A 5-day stay and a price of 3000 to 5000 leave one of the four lines.
		assertEquals(1, lb.getItems().size());
		assertTrue(texts(h).contains("三亚海岛潜水主题5日"));

		tapRow(lb, 0);
		assertEquals("107", shadowOf(h).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void starLevelSortsBySatisfaction() throws Exception {
		Activity h = groupSearch("三亚");
		AppHost.tap(h.findViewById(R.id.control_routes_checkboxtwo)); // 星级 降序
		AppHost.settle();
		// The request log shows that the sort was sent as a column name, not applied on the
		// device.
		assertTrue(backendLog().contains("\"OrderCol\":\"StarLevel\""));
		// texts(h) is passed as the assertion message, so a failure prints the whole screen.
		assertTrue(texts(h), texts(h).contains("98%满意, 三亚海岛潜水主题5日")); // 98%, 97%, 97%, 96% 满意
		AppHost.tap(h.findViewById(R.id.control_routes_checkboxtwo)); // 星级 升序
		AppHost.settle();
		assertTrue(texts(h), texts(h).contains("96%满意, 三亚4日自由行（机票+酒店）"));
	}

	@Test
	public void filterRejectsMinAboveMaxAndKeepsList() throws Exception {
		Activity h = groupSearch("三亚");
		AppHost.tap(h.findViewById(R.id.control_routes_checkboxfour));
		PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View popup = pw.getContentView();
		((EditText) popup.findViewById(R.id.data_filter_min_price)).setText("5000");
		((EditText) popup.findViewById(R.id.data_filter_max_price)).setText("3000");
		AppHost.tap(popup.findViewById(R.id.data_filter_confirm_tv));
		assertEquals("价格区间不正确", toast());
		// The refused popup stays open and the list keeps its four lines.
		assertTrue(pw.isShowing());
		assertEquals(4, shownListBox(h.getWindow().getDecorView()).getItems().size());
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPage() throws Exception {
		// An empty keyword matches every group line.
		Activity h = groupSearch("");
		ListBox lb = shownListBox(h.getWindow().getDecorView());
		assertEquals(10, lb.getItems().size()); // 12 lines, 10 a page
		ListView list = (ListView) listOf(lb);
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		// onScrollStateChanged is called directly with SCROLL_STATE_IDLE at the last row; this
		// end-of-scroll signal is what makes the ListBox ask for the next page.
		lb.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		AppHost.settle();
		// Page 2 at size 10 holds the remaining 2 of the 12 lines, so the list grows to 12 rather
		// than 20.
		assertTrue(backendLog().contains("\"PageSize\":10,\"PageIndex\":2"));
		assertEquals(12, lb.getItems().size());
	}

	// ---- 线路详情：行程、费用、须知、点评 ----

	@Test
	public void productShowsItineraryFeesNoticeAndReviews() throws Exception {
		Activity d = detail("103");
		assertTrue(texts(d).contains("三亚5日双飞跟团游"));
		assertTrue(texts(d).contains("产品编号：103"));
		assertTrue(loaded(d.findViewById(R.id.tour_pic)));

		AppHost.tap(d.findViewById(R.id.chanpin_xingchengxiangqing));
		// Each follow right after its tap consumes that tap's intent, so every sub-screen is
		// checked against its own intent.
		String itinerary = texts(follow(d));
		assertTrue(itinerary, itinerary.contains("第1天") && itinerary.contains("北京-三亚") && itinerary.contains("蜈支洲岛"));

		AppHost.tap(d.findViewById(R.id.chanpin_feiyongxiangqing));
		Activity fee = follow(d);
		assertTrue(texts(fee).contains("费用详情"));
		// The fee text is checked in the val extra the screen was started with, not only in what
		// the screen shows.
		assertTrue(fee.getIntent().getStringExtra("val").contains("往返机票"));

		AppHost.tap(d.findViewById(R.id.chanpin_yudingxuzhi));
		Activity notice = follow(d);
		assertTrue(texts(notice).contains("预订须知"));
		assertEquals("注意防晒。", notice.getIntent().getStringExtra("val"));

		AppHost.tap(d.findViewById(R.id.chanpin_dianping));
		String reviews = texts(follow(d));
		assertTrue(reviews, reviews.contains("全部(2)") && reviews.contains("行程安排合理，导游很专业，酒店海景无敌。"));
	}

	// ---- 选团期与人数 ----

	@Test
	public void calendarDateAndHeadcountGiveTotal() throws Exception {
		Activity d = detail("103");
		GenTuanYou_XuanZeTuanQIActivity t = pickDate(d);
		count(t, R.id.assult_jjk, 2);
		count(t, R.id.child_jjk, 1);
		// The trailing spaces are part of the shown label and must match exactly.
		assertTrue(texts(t).contains("2成人    "));
		AppHost.tap(t.findViewById(R.id.confirm));
		// The order intent is not followed; its extras are checked directly, and every one of them
		// is a String.
		Intent order = shadowOf(t).getNextStartedActivity();
		assertEquals(GenTuanYou_DingDanQueRenActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("1031", order.getStringExtra("autoid")); // 最近的团期
		assertEquals("2", order.getStringExtra("chengren"));
		assertEquals("1", order.getStringExtra("ertong"));
		assertEquals("7997", order.getStringExtra("jiage")); // 2×2999 + 1×1999
	}

	@Test
	public void confirmNeedsDateThenPeopleThenAnAdult() throws Exception {
		Activity d = detail("104");
		AppHost.tap(d.findViewById(R.id.chanpin_xiangqing_yudingyiding));
		Activity t = follow(d);
		AppHost.tap(t.findViewById(R.id.confirm));
		// Before a date is chosen, confirm only shows a toast.
		assertEquals("请选择团期", toast());

		// pickDate opens a fresh calendar from the detail screen, and t now refers to it.
		t = pickDate(d);
		AppHost.tap(t.findViewById(R.id.confirm));
		assertEquals("请选择人数", toast());
		count(t, R.id.child_jjk, 1);
		AppHost.tap(t.findViewById(R.id.confirm));
		assertEquals("当前不能只为儿童！", toast());
		// After the child-only refusal, no order screen was started.
		assertEquals(null, shadowOf(t).getNextStartedActivity());
	}

	// ---- 跟团游下单 ----

	/** Logged in, product id's first date with that many adults, confirmed: the order form. */
	static Activity orderForm(String id, int adults) throws Exception {
		// Login comes first, so the order form opens for a signed-in user.
		AppHost.login("13800000000", "123456");
		GenTuanYou_XuanZeTuanQIActivity t = pickDate(detail(id));
		count(t, R.id.assult_jjk, adults);
		AppHost.tap(t.findViewById(R.id.confirm));
		return follow(t);
	}

	@Test
	public void bookWithNewAndSavedTravellersCouponAndContact() throws Exception {
		Activity o = orderForm("104", 2);
		assertTrue(texts(o).contains("北京故宫长城4日游"));
		assertTrue(texts(o).contains("成人：2儿童：0"));
		assertTrue(texts(o), texts(o).contains("总价：¥3798.0元"));

		// a new traveller: empty name, then a passport number
		AppHost.tap(o.findViewById(R.id.tv_tianxiedingdan_tianjia));
		// The first tap, with the name still empty, is refused before anything is sent.
		assertEquals("姓名不能为空", toast());
		type(o, R.id.et_dingdanqueren_xingming, "王新客");
		type(o, R.id.et_dingdanqueren_zhengjianhaoma, "G12345678");
		AppHost.tap(o.findViewById(R.id.rb_good_hz));
		AppHost.tap(o.findViewById(R.id.tv_tianxiedingdan_tianjia));
		AppHost.settle();
		assertEquals("修改成功", toast());
		// The logged Contact.Update request carries Id 0 and the typed name for user 1.
		assertTrue(backendLog().contains("Contact.Update {\"UserId\":\"1\",\"Contact\":{\"Id\":0,\"Username\":\"王新客\""));

		// pick travellers from the frequent contacts
		AppHost.tap(o.findViewById(R.id.iv_tianxiedingdan_xialajiantou));
		List<View> cells = new ArrayList<View>();
		// The traveller cells are gathered after the dropdown opens, so the rows are laid out.
		cells(o.findViewById(R.id.lv_tianxiedingdan_youkeliebiao), cells);
		assertTrue(cells.size() >= 3);
		AppHost.tap(cells.get(0).findViewById(R.id.container));
		// The view whose id ends in shouji gets the contact name and the one ending in xingming
		// gets the phone number; the ten-digit check in the next test relies on that.
		type(o, R.id.et_tianxiedingdan_shouji, "王五");
		type(o, R.id.et_tianxiedingdan_xingming, "13900001111");
		AppHost.tap(o.findViewById(R.id.dingdanxiaoxi_yuding));
		// One traveller for two adults is refused with a message box, and okMessage dismisses it
		// so later boxes can show.
		assertTrue(dialogText().contains("游客数量不正确"));
		okMessage();
		AppHost.tap(cells.get(1).findViewById(R.id.container));

		// the coupon screen lists the usable coupons
		AppHost.tap(o.findViewById(R.id.tv_guonei_youhuiquan_duoshaozhang));
		// This follow consumes the coupon screen's intent, so the later follow finds the booking
		// result screen.
		assertTrue(texts(follow(o)).contains("跟团游满3000减100"));

		AppHost.tap(o.findViewById(R.id.dingdanxiaoxi_yuding));
		AppHost.settle();
		// A NewOrderId in the log shows the order was created on the backend.
		assertTrue(backendLog(), backendLog().contains("\"NewOrderId\""));
		assertTrue(texts(follow(o)).contains("预订成功提示"));
	}

	@Test
	public void storedTotalIsTheShownTotalAfterThePromotion() throws Exception {
		Activity o = orderForm("101", 2);
		assertTrue(texts(o), texts(o).contains("总价：¥9798.0元")); // 9998 less 跟团游满5000立减200
		AppHost.tap(o.findViewById(R.id.iv_tianxiedingdan_xialajiantou));
		List<View> cells = new ArrayList<View>();
		cells(o.findViewById(R.id.lv_tianxiedingdan_youkeliebiao), cells);
		AppHost.tap(cells.get(0).findViewById(R.id.container));
		AppHost.tap(cells.get(1).findViewById(R.id.container));
		type(o, R.id.et_tianxiedingdan_shouji, "王五");
		// Ten digits are one short, so submitting is refused with a phone-number message.
		type(o, R.id.et_tianxiedingdan_xingming, "1390000111");
		AppHost.tap(o.findViewById(R.id.dingdanxiaoxi_yuding));
		AppHost.settle();
		assertTrue(dialogText().contains("手机号码错误！"));
		okMessage();
		// No order request was made while the phone number was wrong.
		assertTrue(!backendLog().contains("line.gty.order"));
		type(o, R.id.et_tianxiedingdan_xingming, "13900001111");
		AppHost.tap(o.findViewById(R.id.dingdanxiaoxi_yuding));
		AppHost.settle();
		// The stored order is read back through the order list call, and its total must equal the
		// promoted total shown on the form.
		String orders = OrdersJobsTest.call("order.list", "{\"UserId\":\"1\",\"OrderState\":0}");
		assertTrue(orders, orders.contains("\"TotalPrice\":9798"));
	}

	@Test
	public void submitChecksContactAndTravellerCount() throws Exception {
		// One adult, so a single traveller will satisfy the count check later.
		Activity o = orderForm("103", 1);
		AppHost.tap(o.findViewById(R.id.dingdanxiaoxi_yuding));
		assertTrue(dialogText().contains("用户名或手机号码不能为空！"));
		okMessage();
		type(o, R.id.et_tianxiedingdan_shouji, "王五");
		type(o, R.id.et_tianxiedingdan_xingming, "13900001111");
		AppHost.tap(o.findViewById(R.id.dingdanxiaoxi_yuding));
		assertTrue(dialogText().contains("游客数量不正确"));
		okMessage();
		type(o, R.id.et_dingdanqueren_xingming, "赵六");
		type(o, R.id.et_dingdanqueren_zhengjianhaoma, "123");
		AppHost.tap(o.findViewById(R.id.rb_good_hz));
		AppHost.tap(o.findViewById(R.id.tv_tianxiedingdan_tianjia));
		// A three-character passport number is refused with a toast, and no order request goes
		// out.
		assertEquals("护照号码不正确", toast());
		assertTrue(!backendLog().contains("line.gty.order"));
	}

	/**
	 * Collects traveller cells depth-first in layout order; a cell's own children are not
	 * searched.
	 */
	private static void cells(View v, List<View> out) {
		if (v instanceof Jingdian_youkeListBoxCell)
			out.add(v);
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				cells(((ViewGroup) v).getChildAt(i), out);
	}

	/** Taps 确定 on the shown message box, which lets the next queued one show. */
	private static void okMessage() {
		// Every TextView reading 确定 in every showing dialog is tapped, so two boxes open at once
		// are both dismissed.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				for (View v : views(d.getWindow().getDecorView()))
					if (v instanceof android.widget.TextView && "确定".equals(((android.widget.TextView) v).getText().toString()))
						AppHost.tap(v);
		// Idling lets the queue show its next box before the test reads dialogText.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A pre-order flattening: v first, then each child's subtree in turn.
	 */
	private static List<View> views(View v) {
		List<View> out = new ArrayList<View>();
		out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(views(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	private static String dialogText() {
		StringBuilder sb = new StringBuilder();
		// getShownDialogs lists dialogs shown at any time, so isShowing keeps only the open ones.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				sb.append(AppHost.texts(d.getWindow().getDecorView()));
		return sb.toString();
	}

	// ---- 主题游 ----

	@Test
	public void themeLandingShowsHotThemesAndOpensProduct() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.theme_tour));
		Activity landing = follow(home);
		String shown = texts(landing);
		assertTrue(shown, shown.contains("三亚海岛潜水主题5日") && shown.contains("东京樱花季赏花主题6日"));
		// The first card in the recommended container is expected to open product 107.
		AppHost.tap(((ViewGroup) landing.findViewById(R.id.ziyouxing_rementuijian_container)).getChildAt(0));
		assertTrue(texts(follow(landing)).contains("产品编号：107"));
	}

	@Test
	public void themeSearchListsOnlyThemeTours() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.theme_tour));
		Activity landing = follow(home);
		AppHost.tap(landing.findViewById(R.id.zhutiyou_msgItemClick).findViewById(R.id.checking_out));
		Activity all = follow(landing);
		assertEquals(2, shownListBox(all.getWindow().getDecorView()).getItems().size());

		// The search is launched directly with only the dizhi keyword, and GlobalState is not set
		// here.
		Intent it = new Intent(landing, SousuoHouActivity.class);
		it.putExtra("dizhi", "东京");
		Activity h = AppHost.launch(SousuoHouActivity.class, it);
		ListBox lb = shownListBox(h.getWindow().getDecorView());
		assertEquals(1, lb.getItems().size()); // 东京 also has a group tour and a free tour
		tapRow(lb, 0);
		assertTrue(texts(follow(h)).contains("东京樱花季赏花主题6日"));
	}

	// ---- 当地参团 ----

	@Test
	public void localJoinInToursForCity() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		// The category list is revealed on the home screen, and settle lets its rows fill in
		// before tapping.
		AppHost.tap(home.findViewById(R.id.fenlei));
		AppHost.settle();
		ListView rows = (ListView) home.findViewById(R.id.categoryList);
		tapRow(rows, 1); // 当地参团
		Activity cities = follow(home);
		// The city list is the first list found anywhere in the window.
		ListView list = (ListView) listOf((ViewGroup) cities.getWindow().getDecorView());
		tapRow(list, 1); // 北京
		Activity h = follow(cities);
		String shown = texts(h);
		assertTrue(shown, shown.contains("当地参团") && shown.contains("北京八达岭长城一日游"));
		ListBox lb = shownListBox(h.getWindow().getDecorView());
		// One item: only the local join-in line for the city is listed.
		assertEquals(1, lb.getItems().size()); // not the 北京 group tour
		tapRow(lb, 0);
		assertEquals("106", shadowOf(h).getNextStartedActivity().getStringExtra("id"));
	}

	// ---- 收藏 ----

	@Test
	public void favoriteAndUnfavoriteEachProductType() throws Exception {
		AppHost.login("13800000000", "123456");
		// Each product type has its own favourite view id and Type code in the add request.
		Activity tour = detail("105");
		toggleTwice(tour, R.id.tupian_lunbo_checkbox, "\"Type\":\"1\"");
		Activity pkg = open(ZiYouXingDetailActivity.class, "id", "203");
		toggleTwice(pkg, R.id.ziyouxing_shoucang, "\"Type\":\"7\"");
		Activity cruise = open(YouLunDetailActivity.class, "id", "603");
		toggleTwice(cruise, R.id.tupian_lunbo_checkbox, "\"Type\":\"4\"");
		Activity scenic = open(JingdianDetailActivity.class, "jingdianID", "705");
		toggleTwice(scenic, R.id.jingdian_xiangqing_collect, "\"Type\":\"2\"");
		Intent it = new Intent(RuntimeEnvironment.getApplication(), QianzhengDetailActivity.class);
		// The visa id is put as an int, while the other screens take String ids.
		it.putExtra("qianzhengID", 505);
		Activity visa = AppHost.launch(QianzhengDetailActivity.class, it);
		toggleTwice(visa, R.id.imageview_favorite, "\"Type\":\"12\"");
		// a visa already in the collection: the first tap on its page removes it
		AppHost.tap(visa.findViewById(R.id.imageview_favorite));
		AppHost.settle();
		// Marks the log so only the calls from the fresh page below are checked.
		int from = backendLog().length();
		// A freshly opened page for a stored visa has to delete on its first tap and not add.
		AppHost.tap(AppHost.launch(QianzhengDetailActivity.class, it).findViewById(R.id.imageview_favorite));
		AppHost.settle();
		String calls = backendLog().substring(from);
		assertTrue(calls, calls.contains("personal.collection.delete") && !calls.contains("personal.add"));
	}

	@Test
	public void favoriteNeedsLogin() throws Exception {
		Activity tour = detail("105");
		AppHost.tap(tour.findViewById(R.id.tupian_lunbo_checkbox));
		assertEquals("请先登录！", toast());
		assertTrue(!backendLog().contains("personal.add"));
	}

	/**
	 * Each detail screen reads its id under its own extra key.
	 */
	private static Activity open(Class<? extends Activity> cls, String key, String id) throws Exception {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), cls);
		it.putExtra(key, id);
		return AppHost.launch(cls, it);
	}

	/** First tap stores the favourite ("1" = newly added), second removes it (true). */
	private void toggleTwice(Activity a, int id, String type) throws Exception {
		// Marks the log so that calls from earlier steps cannot satisfy the patterns.
		int from = backendLog().length();
		for (int i = 0; i < 2; i++) {
			AppHost.tap(a.findViewById(id));
			AppHost.settle();
		}
		String calls = backendLog().substring(from);
		assertTrue(a.getClass().getSimpleName() + calls,
				calls.matches("(?s).*personal\\.add \\{[^\\n]*" + type.replace("\"", "\\\"") + "[^\\n]*-> \\{\"Code\":\"0\",\"Message\":\"成功\",\"Result\":\"1\"}.*"));
		// The delete call has to be answered with Result true on the same log line.
		assertTrue(a.getClass().getSimpleName() + calls, calls.matches("(?s).*personal\\.collection\\.delete [^\\n]*-> \\{[^\\n]*\"Result\":true.*"));
	}

	// ---- 电话咨询 ----

	@Test
	public void callProductConsultant() throws Exception {
		// The permission is granted first so that the call intent can be started.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
		Activity d = detail("103");
		AppHost.tap(d.findViewById(R.id.chanpin_xiangqing_dianhuazixun));
		AppHost.settle();
		Dialog phone = null;
		// The last shown dialog holding the confirm button is taken as the phone dialog.
		for (Dialog dg : ShadowDialog.getShownDialogs())
			if (dg.findViewById(R.id.shezhi_dianhua_xiugai_btnqueding) != null)
				phone = dg;
		assertNotNull(phone);
		assertTrue(AppHost.texts(phone.getWindow().getDecorView()).contains("400-600-8888"));
		AppHost.tap(phone.findViewById(R.id.shezhi_dianhua_xiugai_btnqueding));
		Intent call = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:400-600-8888", call.getDataString());
	}

	// ---- 合同范本 ----

	@Test
	public void readContractTemplateFromOrderForm() throws Exception {
		// This test does not log in; the contract link is reached from the order form all the
		// same.
		Activity d = detail("103");
		GenTuanYou_XuanZeTuanQIActivity t = pickDate(d);
		count(t, R.id.assult_jjk, 1);
		AppHost.tap(t.findViewById(R.id.confirm));
		Activity o = follow(t);
		AppHost.tap(o.findViewById(R.id.tv_tianxiedingdan_hetong));
		Activity contract = follow(o);
		assertTrue(texts(contract), texts(contract).contains("合同范本"));
		assertTrue(texts(contract).contains("旅游合同范本：甲方（旅游者）与乙方（旅行社）本着平等自愿原则订立本合同。一、行程与标准以确认单为准；二、费用包含与不含以产品页为准；三、出发前七日以上取消，退还全部团费扣除已产生费用。"));
	}
}
