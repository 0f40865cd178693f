/*
 * Robolectric tests that drive the home screen and the screens it opens, checking which activity
 * each tap starts, the extras it carries and what the backend was asked. A static block copies
 * everything written to System.out into a shared buffer; a test takes mark() before an action and
 * reads callsSince() after it to see only the backend lines that action caused. settle() moves the
 * main looper's clock in steps so delayed posts run, and open() and tap() call it after AppHost's
 * launch and tap. started() pops start intents in the order they were started, so each test
 * consumes them one by one. Some tests set GlobalState fields first, because the screens they open
 * directly read them.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.Gerenzhongxin_ShouyeActivity;
import com.jalvoto.JiudianYudingActivity;
import com.jalvoto.R;
import com.jalvoto.RemensousuoActivity;
import com.jalvoto.ShezhiActivity;
import com.jalvoto.ShouYeLunBoListActivity;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.SousuoActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.SousuoQianActivity;
import com.jalvoto.WanyouhaopingActivity;
import com.jalvoto.ZiXunDetialActivity;
import com.jalvoto.ZiYouXing_ZiYouDingZhiActivity;
import com.jalvoto.ZixunActivity;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/**
 * The app's start from its launcher and the home feed; home, navigation, destinations, search,
 * news and customer service.
 * A tall screen, so the lists lay out their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeJobsTest {

	/** What the stand-in backend printed ("[backend] method body -> answer"), from stdout. */
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	static {
		// Keeps the real stdout so every byte still reaches the console while the copy below goes
		// into the buffer.
		final PrintStream out = System.out;
		// Autoflush is on, so each println is pushed through this stream as soon as it is written.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
				// The same lock guards every write and both readers, so mark() and callsSince()
				// never see a half-written chunk even if the backend prints from another thread.
				synchronized (printed) {
					printed.write(b);
				}
			}

			// Without this override OutputStream would pass a bulk write through write(int) one
			// byte at a time; here the chunk goes to both streams whole.
			@Override
			public void write(byte[] b, int off, int len) {
				out.write(b, off, len);
				synchronized (printed) {
					printed.write(b, off, len);
				}
			}
		}, true));
	}

	/**
	 * Returns a byte offset into the buffer. The buffer only grows, so the offset stays valid; for
	 * example, a mark of 4096 later selects bytes 4096 to the end.
	 */
	private static int mark() {
		synchronized (printed) {
			return printed.size();
		}
	}

	/** Backend calls since mark m. */
	private static String callsSince(int m) {
		synchronized (printed) {
			byte[] all = printed.toByteArray();
			// m was read under the same lock as the writes, so it falls between two writes and the
			// slice starts at a chunk boundary before it is decoded as UTF-8.
			return new String(all, m, all.length - m, StandardCharsets.UTF_8);
		}
	}

	/**
	 * AppHost.settle idles the looper without moving its clock, so delayed posts (the home feed's
	 * hot-sell and guess-you-like loads at 200/500 ms, the menu closing) never run there; this moves it.
	 */
	private static void settle() throws InterruptedException {
		// Twelve rounds of 100 ms move the looper 1.2 s, well past the 500 ms guess-you-like load.
		// The real sleep before each idle gives work running off the main thread time to post its
		// results, so the idle can run them.
		for (int i = 0; i < 12; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/**
	 * The intent may be null, as in home(); settle() runs after the launch, so delayed loads have
	 * finished before the caller reads the screen.
	 */
	private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
		T a = AppHost.launch(cls, intent);
		settle();
		return a;
	}

	private static ShouyeActivity home() throws Exception {
		return open(ShouyeActivity.class, null);
	}

	private static Intent started(Class<?> cls) {
		// getNextStartedActivity removes the oldest start not yet read, so two starts must be
		// checked in the order they happened, and an earlier unread one would fail the class check
		// below.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
		// Only the target class name is compared; extras are left to the caller, which gets the
		// intent back.
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	private static List<String> texts(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView());
	}

	private static String text(Activity root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static Object field(Object o, String name) throws Exception {
		// getDeclaredField looks only at the object's own class, not its superclasses; the tests
		// use it to reach the popupWindow and popupContainer fields.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Taps a view as a finger does (AppHost.tap), then lets what it started settle. */
	private static void tap(View v) throws InterruptedException {
		AppHost.tap(v);
		settle();
	}

	/** Scrolls the list to the row and taps it. */
	private static void tapRow(ListView list, int position) throws InterruptedException {
		// setSelection scrolls the row into view, and the short idle lays the list out, so the row
		// has a child view.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// A ListView keeps children only for visible rows, so the child index is the position
		// minus the first visible one: row 12 with row 5 on top is child 7. No settle follows, so
		// callers check the started intent right away or settle themselves.
		AppHost.tap(list.getChildAt(position - list.getFirstVisiblePosition()));
	}

	/** Opens a home tab by tapping its radio button. */
	private static void tab(Activity a, int id) throws InterruptedException {
		tap(a.findViewById(id));
	}

	private static void search(Activity a, int editId, String words) {
		EditText e = (EditText) a.findViewById(editId);
		e.setText(words);
		// Fires the box's editor action with the search action, as the keyboard's search key does;
		// nothing settles afterwards, so a caller that needs loaded results calls settle().
		e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	/** Picks a travel type in the title bar's type popup (Jingdian_fangshiView). */
	private static void pickType(Activity a, int typeId) throws Exception {
		// A plain AppHost.tap with no settle, so the popup is checked while it is still showing;
		// the tap on the type then settles.
		AppHost.tap(a.findViewById(R.id.filter_text));
		PopupWindow popup = (PopupWindow) field(a, "popupWindow");
		assertTrue(popup.isShowing());
		tap(popup.getContentView().findViewById(typeId));
	}

	private static void clickDialogButton(int which) throws Exception {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Checking the message ties the button press to the customer-service call dialog rather
		// than any other dialog shown last.
		assertTrue(shadowOf(d).getMessage().toString().contains("拨打客服电话"));
		tap(d.getButton(which));
	}


	@Test
	public void appStartsFromLauncherAndShowsHomeFeedFromBackend() throws Exception {
		AppHost.backend();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvoto");
		assertEquals(ShouyeActivity.class.getName(), launcher.getComponent().getClassName());
		// The mark is taken before launch, so the captured calls cover the first loads and the
		// delayed loads that settle() releases.
		int m = mark();
		ShouyeActivity a = open(ShouyeActivity.class, launcher);
		String calls = callsSince(m);
		assertTrue(calls, calls.contains("ads.play.list {\"Type\":\"Index\""));
		assertTrue(calls, calls.contains("ads.play.list {\"Type\":\"IndexHotSell\""));
		assertTrue(calls, calls.contains("line.search {\"OrderCol\":\"Clicks\""));
		// hot-sell tiles: destinations of the best-selling lines; guess-you-like: lines by clicks
		assertEquals("北京", text(a, R.id.city_name0));
		assertEquals("三亚", text(a, R.id.city_name2));
		assertTrue(ToursJobsTest.shows(a.findViewById(R.id.city_image0))); // hot-sell Thumbnail: a path the tile adds the host to
		List<String> shown = texts(a);
		assertTrue(shown.toString(), shown.contains("上海迪士尼一日游"));
		assertTrue(shown.toString(), shown.contains("¥599"));
		// The counts are those of the home feed built from the backend's answers: twelve views in
		// wanyou_container and two children in indicators.
		assertEquals(12, ((ViewGroup) a.findViewById(R.id.wanyou_container)).getChildCount());
		assertEquals(2, ((ViewGroup) a.findViewById(R.id.indicators)).getChildCount());
	}


	@Test
	public void homeTabsAndSlidingMenu() throws Exception {
		ShouyeActivity a = home();
		// Each tab switch settles, so the hot-destination labels are filled before they are read,
		// and the home feed's container is no longer shown.
		tab(a, R.id.remenmudidi);
		assertEquals("上海", text(a, R.id.hot_city_2));
		assertFalse(a.findViewById(R.id.wanyou_container).isShown());
		tab(a, R.id.fenlei);
		assertEquals(13, ((ListView) a.findViewById(R.id.categoryList)).getCount());
		tab(a, R.id.shouye);
		assertEquals("北京", text(a, R.id.city_name0));

		AppHost.tap(a.findViewById(R.id.tb_left));
		assertEquals(View.VISIBLE, a.getSlidingMenu().getVisibility());
		// Tapping a menu entry starts its screen right away; the menu is only hidden after
		// settle() runs its delayed close.
		AppHost.tap(a.findViewById(R.id.shezhi_TextView));
		started(ShezhiActivity.class);
		settle();
		assertEquals(View.GONE, a.getSlidingMenu().getVisibility());
		// a tap on the strip of content left showing beside the open menu closes it
		AppHost.tap(a.findViewById(R.id.tb_left));
		View menu = a.getSlidingMenu();
		int[] at = new int[2];
		menu.getLocationInWindow(at);
		long t = SystemClock.uptimeMillis();
		// The point is 10 px inside the menu's right edge, halfway down, in window coordinates;
		// with the menu at x 0 and 400 px wide, x is 390. It goes to the root view so the window
		// routes it as a real touch.
		float x = at[0] + menu.getWidth() - 10, y = at[1] + menu.getHeight() / 2f;
		menu.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		menu.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		assertEquals(View.GONE, menu.getVisibility());
		AppHost.tap(a.findViewById(R.id.tb_left));
		AppHost.tap(a.findViewById(R.id.gerenzhongxin_TextView));
		started(Gerenzhongxin_ShouyeActivity.class);
	}

	@Test
	public void backTwiceLeavesHomeOnlyTheSecondTime() throws Exception {
		ShouyeActivity a = home();
		// onKeyDown is called directly with a null event; the first press only shows the toast,
		// and the second one finishes the activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertFalse(a.isFinishing());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(a.isFinishing());
	}


	@Test
	public void homeFeedRefreshesOnPullCachesAndOpensCityResults() throws Exception {
		ShouyeActivity a = home();
		View refresh = a.findViewById(R.id.refresh_view);
		int m = mark();
		long t = SystemClock.uptimeMillis();
		// Down at y 10, a move to y 300 and up there make a 290 px pull-down on the refresh view,
		// all stamped at time t.
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
		settle();
		String calls = callsSince(m);
		assertTrue(calls, calls.contains("ads.play.list {\"Type\":\"Index\""));
		assertTrue(calls, calls.contains("ads.play.list {\"Type\":\"IndexHotSell\""));
		assertTrue(calls, calls.contains("line.search"));
		assertEquals(2, ((ViewGroup) a.findViewById(R.id.indicators)).getChildCount());

		// a second start shows the cached feed without asking the backend
		m = mark();
		// This start comes after a full load and refresh, and no backend line may appear, so the
		// feed shown must come from what was kept earlier.
		ShouyeActivity again = home();
		assertFalse(callsSince(m).contains("[backend]"));
		assertEquals("三亚", text(again, R.id.city_name2));
		assertTrue(texts(again).contains("上海迪士尼一日游"));

		AppHost.tap(again.findViewById(R.id.city_entry2));
		Intent i = started(SousuoHouActivity.class);
		// The tile passes its city name as the dizhi extra, which the results screen then searches
		// for.
		assertEquals("三亚", i.getStringExtra("dizhi"));
		SousuoHouActivity results = open(SousuoHouActivity.class, i);
		assertTrue(texts(results).contains("三亚5日双飞跟团游"));
	}


	@Test
	public void bannerTapOpensItsProductList() throws Exception {
		ShouyeActivity a = home();
		View banner = a.findViewById(R.id.bannerPager);
		View picture = banner.findViewById(R.id.imagebox); // the picture fills the banner
		// The sizes are joined as "WxH" strings, so a failing run shows both sizes in its message.
		assertEquals(banner.getWidth() + "x" + banner.getHeight(), picture.getWidth() + "x" + picture.getHeight());
		AppHost.tap(picture);
		Intent i = started(ShouYeLunBoListActivity.class);
		assertEquals("1", i.getStringExtra("id"));
		int m = mark();
		ShouYeLunBoListActivity list = open(ShouYeLunBoListActivity.class, i);
		// The banner's id goes into the list request together with the first page of 10.
		assertTrue(callsSince(m).contains("ads.play.index {\"id\":\"1\",\"PageIndex\":1,\"PageSize\":10}"));
		List<String> shown = texts(list);
		assertTrue(shown.toString(), shown.contains("日本东京富士山6日跟团游"));
		assertTrue(shown.toString(), shown.contains("法国巴黎+瑞士10日经典游"));
	}


	@Test
	public void topRatedListFiltersByDaysAndOpensProduct() throws Exception {
		ShouyeActivity a = home();
		AppHost.tap(a.findViewById(R.id.wanyou));
		WanyouhaopingActivity w = open(WanyouhaopingActivity.class, started(WanyouhaopingActivity.class));
		ListView list = (ListView) w.findViewById(R.id.rl_wanyouhaoping_product_list);
		assertTrue(texts(w).contains("上海迪士尼一日游"));

		tap(w.findViewById(R.id.txt_wanyouhaoping_tianshu_shaixuan_maiche));
		ViewGroup options = (ViewGroup) field(w, "popupContainer");
		// The days popup holds four options, and the second one (index 1) is 4-6天.
		assertEquals(4, options.getChildCount());
		View fourToSix = options.getChildAt(1).findViewById(R.id.nameText);
		assertEquals("4-6天", ((TextView) fourToSix).getText().toString());
		int m = mark();
		tap(fourToSix);
		// callsSince is read once for the message and once for the check; both cover the same
		// span, since nothing prints in between.
		assertTrue(callsSince(m), callsSince(m).contains("\"TripDays\":\"4-6\""));
		List<String> shown = texts(w);
		assertTrue(shown.toString(), shown.contains("三亚5日双飞跟团游"));
		assertFalse(shown.toString(), shown.contains("上海迪士尼一日游"));

		tapRow(list, 1); // the first line, under the list's pull header
		assertNotNull(started(ChanPinDetailActivity.class).getStringExtra("id"));
	}

	@Test
	public void topRatedPriceSortFlipsBetweenDescendingAndAscending() throws Exception {
		WanyouhaopingActivity w = open(WanyouhaopingActivity.class, null);
		// The first tap sorts by price with the dearest first; the second tap reverses the order.
		tap(w.findViewById(R.id.img_wanyouhaoping_tianshu_order_price));
		// 12 lines, pages of 10: the dearest leads descending, the cheapest only ascending
		List<String> desc = texts(w.findViewById(R.id.rl_wanyouhaoping_product_list));
		assertTrue(desc.toString(), desc.contains("巴黎私享定制浪漫8日"));
		assertFalse(desc.toString(), desc.contains("北京八达岭长城一日游"));
		tap(w.findViewById(R.id.img_wanyouhaoping_tianshu_order_price));
		List<String> asc = texts(w.findViewById(R.id.rl_wanyouhaoping_product_list));
		assertTrue(asc.toString(), asc.contains("北京八达岭长城一日游"));
		assertFalse(asc.toString(), asc.contains("巴黎私享定制浪漫8日"));
		// a tap on the footer's words 查看更多 loads the second page
		ListView list = (ListView) w.findViewById(R.id.rl_wanyouhaoping_product_list);
		// The count includes the list's header and footer rows, and selecting the last position
		// brings the footer into view.
		int rows = list.getCount();
		list.setSelection(rows - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		TextView more = (TextView) list.findViewById(R.id.footerTextView);
		assertEquals("查看更多", more.getText().toString());
		tap(more);
		// Twelve lines in pages of 10: the second page adds the remaining 2 rows.
		assertEquals(rows + 2, list.getCount());
	}

	/**
	 * An overload for any view, used where only one list's texts matter and not the whole window.
	 */
	private static List<String> texts(View v) {
		return AppHost.texts(v);
	}


	@Test
	public void setMyLocationFromCityIndexThenSearchACity() throws Exception {
		GlobalState.isFirstLaunch = true; // a fresh process: each side's city board is fetched once
		// Set together with isFirstLaunch before home() so the first city index fetches its board;
		// the later check shows the second index reads stored cities instead.
		GlobalState.isAutoRefresh = true;
		ShouyeActivity a = home();
		tab(a, R.id.fenlei);
		AppHost.tap(a.findViewById(R.id.location));
		Intent i = started(SousuoActivity.class);
		assertTrue(i.getBooleanExtra("isLocation", false));
		int m = mark();
		SousuoActivity pick = open(SousuoActivity.class, i);
		assertTrue(callsSince(m).contains("common.citysboard"));
		ListView cities = (ListView) pick.findViewById(R.id.country_lvcountry);
		List<String> shown = texts(cities);
		// hot cities in the header, then the index with its letters
		assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("G", "广州", "S", "上海")));
		tap(pick.findViewById(R.id.guowai_radio));
		shown = texts(cities);
		assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("D", "东京", "X", "新加坡")));
		assertFalse(shown.toString(), shown.contains("广州"));
		tap(pick.findViewById(R.id.guonei_radio));
		// Starts at position 1, past the header, and skips positions whose item is null; a later
		// match overwrites an earlier one, so row ends as the last 广州 row.
		int row = -1;
		for (int p = 1; p < cities.getCount(); p++)
			if (cities.getItemAtPosition(p) != null && "广州".equals(((com.jalvoto.bean.SortModel) cities.getItemAtPosition(p)).getName()))
				row = p;
		tapRow(cities, row);
		// In location mode a tapped city is saved as the location and the picker finishes itself.
		assertTrue(pick.isFinishing());
		assertEquals("广州", AccountPreferences.getInstance(pick).getLocationCity());

		// the next start of the index reads the stored cities, and a row opens its results
		tab(a, R.id.shouye);
		AppHost.tap(a.findViewById(R.id.search_bar));
		m = mark();
		SousuoActivity browse = open(SousuoActivity.class, started(SousuoActivity.class));
		assertFalse(callsSince(m).contains("common.citysboard"));
		cities = (ListView) browse.findViewById(R.id.country_lvcountry);
		// The same row index is reused because both index screens show the same stored list.
		tapRow(cities, row);
		assertEquals("广州", started(SousuoHouActivity.class).getStringExtra("dizhi"));
	}


	@Test
	public void hotSearchTileOpensDestinationResults() throws Exception {
		ShouyeActivity a = home();
		AppHost.tap(a.findViewById(R.id.hot_search));
		RemensousuoActivity hot = open(RemensousuoActivity.class, started(RemensousuoActivity.class));
		assertEquals("日本", text(hot, R.id.riben2));
		AppHost.tap(hot.findViewById(R.id.riben2));
		Intent i = started(SousuoHouActivity.class);
		assertEquals("日本", i.getStringExtra("dizhi"));
		assertTrue(hot.isFinishing());
		SousuoHouActivity results = open(SousuoHouActivity.class, i);
		assertTrue(texts(results).contains("日本东京富士山6日跟团游"));
	}

	/** 自由行 → 玩家推荐 更多: the recommended lines are asked for a page at a time, so load-more gets the next one. */
	@Test
	public void freeTravelRecommendedLinesAskForAPage() throws Exception {
		ShouyeActivity a = home();
		AppHost.tap(a.findViewById(R.id.free_tour));
		SousuoQianActivity landing = open(SousuoQianActivity.class, started(SousuoQianActivity.class));
		AppHost.tap(landing.findViewById(R.id.ziyouxing_itemview_01).findViewById(R.id.checking_out));
		Intent i = started(SousuoHouActivity.class);
		int m = mark();
		SousuoHouActivity results = open(SousuoHouActivity.class, i);
		String calls = callsSince(m);
		// (?s) lets .* run across lines, while [^\n]* keeps PageSize 10 and PageIndex 1 on the
		// same printed recommend line, in that order.
		assertTrue(calls, calls.matches("(?s).*line\\.player\\.recommend \\{[^\\n]*\"PageSize\":10,\"PageIndex\":1.*"));
		assertTrue(texts(results).contains("东京5日自由行（机票+酒店）"));
	}


	@Test
	public void travelTypeLandingSwitchesTypeAndSearchesAKeyword() throws Exception {
		ShouyeActivity a = home();
		AppHost.tap(a.findViewById(R.id.group_tour));
		SousuoQianActivity landing = open(SousuoQianActivity.class, started(SousuoQianActivity.class));
		assertEquals("跟团游", text(landing, R.id.filter_text));
		assertTrue(texts(landing).contains("法国巴黎+瑞士10日经典游"));

		pickType(landing, R.id.jingdian_fangshiview_zhuntiyou);
		assertEquals("主题游", text(landing, R.id.filter_text));
		assertTrue(texts(landing).contains("东京樱花季赏花主题6日"));

		// the first tap focuses the search box, the second opens its keyword panel
		tap(landing.findViewById(R.id.search_text));
		tap(landing.findViewById(R.id.search_text));
		AppHost.tap(landing.findViewById(R.id.sanya_related_searchkey));
		assertEquals("三亚", started(SousuoHouActivity.class).getStringExtra("dizhi"));

		pickType(landing, R.id.jingdian_fangshiview_ziyoudingzhi);
		started(ZiYouXing_ZiYouDingZhiActivity.class);
	}


	@Test
	public void typeResultsResearchAndSwitchType() throws Exception {
		// These GlobalState values are set by hand because the results screen is opened directly,
		// not from the landing screen that would normally set them.
		GlobalState.searchCategory = "跟团游";
		GlobalState.searchHint = "请输入城市或景点名称";
		GlobalState.searchType = 1;
		SousuoHouActivity results = open(SousuoHouActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SousuoHouActivity.class).putExtra("dizhi", "三亚"));
		assertTrue(texts(results).contains("三亚5日双飞跟团游"));

		search(results, R.id.search_text, "东京");
		// search() does not settle, so the new results are loaded here before they are read.
		settle();
		List<String> shown = texts(results);
		assertTrue(shown.toString(), shown.contains("日本东京富士山6日跟团游"));
		assertFalse(shown.toString(), shown.contains("三亚5日双飞跟团游"));

		pickType(results, R.id.jingdian_fangshiview_qianzheng);
		assertEquals("签证", text(results, R.id.filter_text));
		assertTrue(texts(results).contains("日本单次旅游签证"));
	}

	@Test
	public void blankKeywordInResultsSearchBoxIsIgnored() throws Exception {
		GlobalState.searchCategory = "跟团游";
		GlobalState.searchType = 1;
		SousuoHouActivity results = open(SousuoHouActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SousuoHouActivity.class).putExtra("dizhi", "三亚"));
		int m = mark();
		// A keyword of only spaces must send nothing to the backend and leave the first results in
		// place.
		search(results, R.id.search_text, "   ");
		settle();
		assertFalse(callsSince(m).contains("[backend]"));
		assertTrue(texts(results).contains("三亚5日双飞跟团游"));
	}


	@Test
	public void categoryTabRowsOpenTheirScreens() throws Exception {
		ShouyeActivity a = home();
		tab(a, R.id.fenlei);
		ListView rows = (ListView) a.findViewById(R.id.categoryList);
		// Row 6 sets searchType to 7 and starts the landing screen; that intent is kept and opened
		// at the end.
		tapRow(rows, 6);
		assertEquals(7, GlobalState.searchType);
		Intent cruise = started(SousuoQianActivity.class);
		tapRow(rows, 1);
		assertEquals("当地参团", GlobalState.searchCategory);
		started(SousuoActivity.class);
		tapRow(rows, 7);
		started(JiudianYudingActivity.class);
		tapRow(rows, 12);
		started(ZixunActivity.class);
		// The category tab's search box starts the results screen with the typed word as dizhi.
		search(a, R.id.search_et_input, "东京");
		assertEquals("东京", started(SousuoHouActivity.class).getStringExtra("dizhi"));

		GlobalState.searchCategory = "邮轮";
		// The landing title follows searchCategory, which is set just before the kept intent is
		// opened.
		SousuoQianActivity landing = open(SousuoQianActivity.class, cruise);
		assertEquals("邮轮", text(landing, R.id.filter_text));
	}


	@Test
	public void hotDestinationsShowBackendCitiesAndOpenResults() throws Exception {
		ShouyeActivity a = home();
		tab(a, R.id.remenmudidi);
		assertEquals("北京", text(a, R.id.hot_city_1));
		assertEquals("巴黎", text(a, R.id.hot_city_5));
		// five hot cities: the sixth and seventh labels stay hidden
		assertEquals(View.GONE, a.findViewById(R.id.hot_city_6).getVisibility());
		assertTrue(((ListView) a.findViewById(R.id.coverListView)).getCount() > 5);
		AppHost.tap(a.findViewById(R.id.hot_city_2));
		assertEquals("上海", started(SousuoHouActivity.class).getStringExtra("dizhi"));
		tapRow((ListView) a.findViewById(R.id.coverListView), 3);
		assertEquals("广州", started(SousuoHouActivity.class).getStringExtra("dizhi"));
		// The padded keyword reaches the results screen trimmed.
		search(a, R.id.content_search_input, " 巴黎 ");
		assertEquals("巴黎", started(SousuoHouActivity.class).getStringExtra("dizhi"));
		AppHost.tap(a.findViewById(R.id.content_city_icon));
		assertTrue(started(SousuoActivity.class).getBooleanExtra("isLocation", false));
	}


	@Test
	public void customerServiceDialsOnlyAfterConfirming() throws Exception {
		// CALL_PHONE is granted, so confirming the dialog can start a call intent rather than ask
		// for the permission.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
		ShouyeActivity a = home();
		tab(a, R.id.fenlei);
		AppHost.tap(a.findViewById(R.id.service));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE); // 取消
		// After the first dialog button no activity has been started.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		AppHost.tap(a.findViewById(R.id.service));
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE); // 拨打
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:400-555-0100", call.getDataString());

		tab(a, R.id.remenmudidi);
		AppHost.tap(a.findViewById(R.id.content_service_tel));
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_CALL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
	}


	@Test
	public void newsListNewestFirstAndArticle() throws Exception {
		ShouyeActivity a = home();
		AppHost.tap(a.findViewById(R.id.consult));
		ZixunActivity news = open(ZixunActivity.class, started(ZixunActivity.class));
		List<String> shown = texts(news);
		// indexOf on the shown texts checks the order of the headlines top to bottom, the newest
		// first.
		assertTrue(shown.toString(), shown.indexOf("暑期出境游预订量同比上涨") < shown.indexOf("三亚蜈支洲岛推出夜游项目"));
		assertTrue(shown.toString(), shown.indexOf("三亚蜈支洲岛推出夜游项目") < shown.indexOf("日本简化中国游客签证材料"));
		ListView list = (ListView) news.findViewById(R.id.zhu_yeliebiao);
		tapRow(list, 1);
		Intent i = started(ZiXunDetialActivity.class);
		ZiXunDetialActivity article = open(ZiXunDetialActivity.class, i);
		assertEquals("三亚蜈支洲岛推出夜游项目", text(article, R.id.tv_title));
		assertEquals("三亚旅游局", text(article, R.id.tv_time));
		// The article screen puts the source in tv_time, and its content text ends with the
		// publish time.
		assertTrue(text(article, R.id.tv_content).endsWith(" 10:30:00"));
	}
}
