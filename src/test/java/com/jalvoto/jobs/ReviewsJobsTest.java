/*
 * Drives the review space, its trip, steward and merchant lists, and the write-review screens
 * through the real activities under Robolectric. Tests start from the home screen with fromHome(),
 * move on with open() or tapRow(), and follow the intent the current screen started with next(),
 * which launches that activity for real. Filters and scope pickers sit in private popup fields and
 * are reached by reflection. The screens show their results in message dialogs from one shared
 * queue, which is emptied before each test; dialogMessage() reads and closes the newest dialog.
 * Reviews written here stay in the backend, so counts are read before writing and compared
 * afterwards.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalvoto.AppHost;
import com.jalvoto.Dianping_GengduoActivity;
import com.jalvoto.Dianping_PinglunActivity;
import com.jalvoto.Dianping_PinglunLiebiaoActivity;
import com.jalvoto.Lvyouguanjia_ShouyeActivity;
import com.jalvoto.Lvyouguanjia_XiangxiActivity;
import com.jalvoto.R;
import com.prilevex.dialog.DialogQueue;
import com.jalvoto.ShangjiaActivity;
import com.jalvoto.ShouyeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The review space, reviewed trips and destination reviews, travel stewards and merchants. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsJobsTest {

	/** Message dialogs wait in one queue for the whole run: drop any a former test left open. */
	@Before
	public void closeLeftDialogs() {
		DialogQueue.getInstance().clearPending();
	}

	// ---- 点评空间 ----

	@Test
	public void reviewSpaceShowsItsFourCarousels() throws Exception {
		Activity space = fromHome(R.id.review);
		List<String> t = texts(space);
		assertTrue(t.toString(), t.contains("日本东京富士山6日跟团游")); // 目的地
		assertTrue(t.toString(), t.contains("刘晓")); // 管家
		assertTrue(t.toString(), t.contains("环球国际旅行社")); // 商家
		assertTrue(t.toString(), t.contains("东京樱花七日")); // 游记
	}

	// ---- 目的地列表与筛选 ----

	@Test
	public void reviewedTripsFilterByStarsDaysAndCategory() throws Exception {
		Activity space = fromHome(R.id.review);
		// The third row text comparisons below count on this full list, unfiltered, holding at
		// least ten trips.
		Dianping_GengduoActivity trips = (Dianping_GengduoActivity) open(space, R.id.dianping_main_shouye_next1);
		assertTrue(rows(trips, R.id.contentListView).size() >= 10);

		// 星级: 4星 keeps only the trips whose overall score rounds to 4
		pickFromPopup(trips, R.id.tv_lxjl_f_xj, 2);
		List<String> fourStars = rows(trips, R.id.contentListView);
		assertTrue(fourStars.toString(), indexOf(fourStars, "日本东京富士山6日跟团游") >= 0 && fourStars.size() < 10);
		// A trip nobody reviewed cannot have a star score, so no row under the star filter may
		// show zero reviewers.
		for (String row : fourStars)
			assertFalse(row, row.contains(" 0人点评"));
		// 天数: 1~3天
		pickFromPopup(trips, R.id.tv_lxjl_f_days, 1);
		List<String> shortTrips = rows(trips, R.id.contentListView);
		assertTrue(shortTrips.toString(), indexOf(shortTrips, "上海迪士尼一日游") >= 0 && indexOf(shortTrips, "三亚5日双飞跟团游") < 0);
		// 类别: 价格 → cheapest first
		pickFromPopup(trips, R.id.tv_lxjl_f_product, 1);
		assertTrue(rows(trips, R.id.contentListView).get(0).startsWith("[北京八达岭长城一日游"));
	}

	@Test
	public void searchScopeSendsTheKeywordToStewards() throws Exception {
		Dianping_GengduoActivity trips = (Dianping_GengduoActivity) open(fromHome(R.id.review), R.id.dianping_main_shouye_next1);
		search(trips, "三亚"); // 目的地
		List<String> sanya = rows(trips, R.id.contentListView);
		assertTrue(sanya.toString(), indexOf(sanya, "三亚5日双飞跟团游") >= 0 && indexOf(sanya, "日本东京富士山") < 0);

		AppHost.tap(trips.findViewById(R.id.filter_text));
		// The search scope popup is a private field; tapping its entry switches the scope so the
		// next search opens the steward list instead of filtering trips.
		java.lang.reflect.Field f = Dianping_GengduoActivity.class.getDeclaredField("sortPopup");
		f.setAccessible(true);
		AppHost.tap(((PopupWindow) f.get(trips)).getContentView().findViewById(R.id.tv_lxjl_pm_yd)); // 旅游管家
		search(trips, "日本");
		Activity stewards = next(trips);
		List<String> found = rows(stewards, R.id.guanjia_listview);
		assertTrue(found.toString(), found.size() == 1 && found.get(0).contains("刘晓"));
	}

	// ---- 线路详情与行程 ----

	@Test
	public void reviewedTripShowsScoresAndItinerary() throws Exception {
		Activity detail = openTrip("三亚5日双飞跟团游");
		List<String> t = texts(detail);
		assertTrue(t.toString(), t.contains("产品编号L103") && t.contains("2人点评") && t.contains("¥2999"));
		AppHost.tap(detail.findViewById(R.id.tv_shengji));
		Activity itinerary = next(detail);
		android.webkit.WebView web = (android.webkit.WebView) itinerary.findViewById(R.id.web);
		// The itinerary page loads its HTML with loadDataWithBaseURL, which the WebView's shadow
		// records, so the content is checked without rendering.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("北京-三亚"));

		// a trip without photos still shows its details
		Map<String, Object> line = storedLine("102");
		// put returns the old photo list, which is put back in finally so later tests see the trip
		// as before, even if this check fails.
		Object pics = line.put("Pics", new ArrayList<Object>());
		try {
			List<String> bare = texts(openTrip("法国巴黎+瑞士10日经典游"));
			assertTrue(bare.toString(), bare.contains("产品编号L102"));
		} finally {
			line.put("Pics", pics);
		}
	}

	// ---- 目的地点评：读与写 ----

	/** Also: the trip page shows each category's own average (导游 from the guide scores). */
	@Test
	public void writeDestinationReviewWithPhoto() throws Exception {
		Activity detail = openTrip("北京故宫长城4日游");
		AppHost.tap(detail.findViewById(R.id.tv_weitongguo));
		Dianping_PinglunLiebiaoActivity list = (Dianping_PinglunLiebiaoActivity) next(detail);
		int before = rows(list, R.id.lv_pinglunliebiao).size();
		AppHost.tap(list.findViewById(R.id.pinglun_submit));
		Dianping_PinglunActivity write = (Dianping_PinglunActivity) next(list);
		// Login happens only after the write screen is open, so opening it needs no account while
		// sending the review does.
		AppHost.login("13800000000", "123456");

		((EditText) write.findViewById(R.id.pinglun_all)).setText("故宫很震撼，行程紧凑");
		((EditText) write.findViewById(R.id.et_pinglun_pay)).setText("1999");
		AppHost.tap(write.findViewById(R.id.pinglun_star_rating).findViewById(R.id.star_3));
		// star_0 is the first star, one point, which is why the guide average below is expected as
		// 1.0.
		AppHost.tap(write.findViewById(R.id.pinglun_guide_rating).findViewById(R.id.star_0)); // 导游 1分
		// 没有照片时不发送
		click(write, R.id.pinglun_submit);
		assertEquals("正在上传图片请稍等...", ShadowToast.getTextOfLatestToast());

		AppHost.tap(write.findViewById(R.id.pinglun_add_photo));
		// Item 1 of the photo dialog starts a pick for a result; the reply is delivered directly
		// with an 8 by 8 bitmap under "data", without running any gallery.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册中选择
		Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
		shadowOf(write).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		AppHost.settle();
		click(write, R.id.pinglun_submit);
		assertEquals("发表评论成功！", dialogMessage());

		// The list is launched again by the trip's mid instead of being read from the old screen,
		// so it reflects the review just stored.
		Dianping_PinglunLiebiaoActivity again = AppHost.launch(Dianping_PinglunLiebiaoActivity.class,
				new Intent().putExtra("mid", "104"));
		List<String> contents = rows(again, R.id.lv_pinglunliebiao);
		assertEquals(before + 1, contents.size());
		assertTrue(contents.toString(), indexOf(contents, "故宫很震撼，行程紧凑") >= 0);
		// The trip's averages equal this review's own scores only when it is the first review, so
		// that check runs only then.
		if (before == 0) {
			List<String> trip = texts(openTrip("北京故宫长城4日游"));
			assertTrue(trip.toString(), trip.contains("1人点评") && trip.contains("导游：1.0") && trip.contains("餐饮：5.0"));
		}
	}

	// ---- 旅游管家 ----

	@Test
	public void stewardTabsSortTheList() throws Exception {
		Lvyouguanjia_ShouyeActivity stewards = (Lvyouguanjia_ShouyeActivity) fromHome(R.id.travel_assistant);
		assertEquals(3, rows(stewards, R.id.guanjia_listview).size());
		AppHost.tap(stewards.findViewById(R.id.tab_id_haophing)); // 沟通能力从高到低
		AppHost.settle();
		assertTrue(rows(stewards, R.id.guanjia_listview).get(0).contains("刘晓"));
		assertTrue(rows(stewards, R.id.guanjia_listview).get(2).contains("周婷"));
	}

	// ---- 管家详情、星级筛选与统计 ----

	@Test
	public void stewardDetailFiltersReviewsByStars() throws Exception {
		Lvyouguanjia_XiangxiActivity steward = openSteward(0);
		List<String> t = texts(steward);
		assertTrue(t.toString(), t.contains("刘晓") && t.contains("5星（1）") && t.contains("4星（0）"));
		ListView reviews = (ListView) steward.findViewById(R.id.comment_listView);
		assertTrue(reviews.getAdapter().getCount() > 1);
		click(steward, R.id.text_guanjia_pinglun_four);
		// The adapter count includes the header rows, so they are subtracted to get the reviews
		// alone; the 4-star filter leaves none.
		assertEquals(0, ((ListAdapter) reviews.getAdapter()).getCount() - reviews.getHeaderViewsCount());
		click(steward, R.id.text_guanjia_pinglun_five);
		assertEquals(1, reviews.getAdapter().getCount() - reviews.getHeaderViewsCount());
		// a steward with no reviews still shows her details
		Lvyouguanjia_XiangxiActivity zhou = openSteward(1);
		List<String> none = texts(zhou);
		assertTrue(none.toString(), none.contains("周婷") && none.contains("法意瑞深度游"));
		// tabs that send the unfiltered request again keep her page
		for (int tab : new int[] { R.id.text_guanjia_pinglun_five, R.id.text_guanjia_pinglun_all, R.id.tag_all, R.id.tag_one })
			click(zhou, tab);
		none = texts(zhou);
		assertTrue(none.toString(), none.contains("周婷") && none.contains("5星（0）"));
		assertTrue(zhou.findViewById(R.id.btnstar).isShown());
	}

	// ---- 点评管家 ----

	@Test
	public void reviewStewardNeedsTextThenIsStored() throws Exception {
		Lvyouguanjia_XiangxiActivity steward = openSteward(2);
		// The current number of 4-star reviews is read first, since earlier runs may have stored
		// reviews for this steward.
		int fourStars = count(texts(steward), "4星（");
		AppHost.login("13800000000", "123456");
		AppHost.tap(steward.findViewById(R.id.writepinglun));
		Activity write = next(steward);
		click(write, R.id.btnSend);
		// Sending with no text is refused with a dialog, which dialogMessage() also closes before
		// the review is filled in.
		assertEquals("请先填写您的评价", dialogMessage());

		AppHost.tap(write.findViewById(R.id.score_guanjia_stars).findViewById(R.id.star_3)); // 4星
		AppHost.tap(write.findViewById(R.id.score_guanjia_service).findViewById(R.id.star_2));
		((EditText) write.findViewById(R.id.comment_edit)).setText("沟通顺畅，推荐");
		click(write, R.id.btnSend);
		assertEquals("评价成功", dialogMessage());
		assertEquals(fourStars + 1, count(texts(openSteward(2)), "4星（"));
	}

	// ---- 商家与商家点评 ----

	@Test
	public void merchantsSortByReviewsAndShowDetail() throws Exception {
		Activity space = fromHome(R.id.review);
		ShangjiaActivity merchants = (ShangjiaActivity) open(space, R.id.dianping_main_shouye_next3);
		assertEquals(3, rows(merchants, R.id.listView1).size()); // each merchant once
		// The first click on this button sorts by popularity from low to high and the second click
		// reverses it.
		click(merchants, R.id.rb1); // 人气，先从低到高
		assertTrue(rows(merchants, R.id.listView1).get(0).contains("申城周边游"));
		click(merchants, R.id.rb1); // 再点：从高到低
		assertTrue(rows(merchants, R.id.listView1).get(0).contains("环球国际旅行社"));
		tapRow((ListView) merchants.findViewById(R.id.listView1), 0);
		Activity merchant = next(merchants);
		List<String> t = texts(merchant);
		assertTrue(t.toString(), t.contains("环球国际旅行社") && t.contains("010-65550001"));
	}

	// ---- 点评商家 ----

	@Test
	public void reviewMerchant() throws Exception {
		Activity space = fromHome(R.id.review);
		ShangjiaActivity merchants = (ShangjiaActivity) open(space, R.id.dianping_main_shouye_next3);
		tapRow((ListView) merchants.findViewById(R.id.listView1), 2);
		Activity merchant = next(merchants);
		int threeStars = count(texts(merchant), "3星（");
		AppHost.tap(merchant.findViewById(R.id.text_pinglun));
		// Before login the review button only shows a toast and starts nothing, so next() is used
		// only after logging in.
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		AppHost.login("13800000000", "123456");
		AppHost.tap(merchant.findViewById(R.id.text_pinglun));
		Activity write = next(merchant);
		AppHost.tap(write.findViewById(R.id.pinglun_dafen_xingxing).findViewById(R.id.star_2));
		((EditText) write.findViewById(R.id.editText_pinglun)).setText("一日游安排得很好");
		click(write, R.id.fabiaoDianping_TextView);
		assertEquals("评价成功", dialogMessage());
		// The merchant screen is launched again with its own intent to reload the star counts
		// after the review.
		Activity again = AppHost.launch(merchant.getClass(), merchant.getIntent());
		assertEquals(threeStars + 1, count(texts(again), "3星（"));
	}

	// ---- helpers ----

	private static Activity fromHome(int button) throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(button));
		return next(home);
	}

	private static Activity open(Activity from, int id) throws Exception {
		AppHost.tap(from.findViewById(id));
		return next(from);
	}

	@SuppressWarnings("unchecked")
	private static Activity next(Activity from) throws Exception {
		// Uses the given activity's own shadow, so only intents that screen started are taken; the
		// class is loaded from the intent's component name.
		Intent i = shadowOf(from).getNextStartedActivity();
		return AppHost.launch((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
	}

	private static void click(Activity a, int id) throws Exception {
		AppHost.tap(a.findViewById(id));
		AppHost.settle();
	}

	private static Activity openTrip(String title) throws Exception {
		Dianping_GengduoActivity trips = (Dianping_GengduoActivity) open(fromHome(R.id.review), R.id.dianping_main_shouye_next1);
		// Rows are matched by contained text; the trip must be in the unfiltered list, or indexOf
		// gives -1.
		int pos = indexOf(rows(trips, R.id.contentListView), title);
		tapRow((ListView) trips.findViewById(R.id.contentListView), pos);
		return next(trips);
	}

	/** The stand-in's stored record of a line, to change it for one case. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> storedLine(String id) throws Exception {
		Object st = AccountJobsTest.store();
		// The backend's store has a private find(table, key, value) that returns its live record
		// map, so changes to the map change what the backend serves.
		java.lang.reflect.Method find = st.getClass().getDeclaredMethod("find", String.class, String.class, Object.class);
		find.setAccessible(true);
		return (Map<String, Object>) find.invoke(st, "lines", "Id", id);
	}

	private static Lvyouguanjia_XiangxiActivity openSteward(int position) throws Exception {
		Activity stewards = fromHome(R.id.travel_assistant);
		tapRow((ListView) stewards.findViewById(R.id.guanjia_listview), position);
		return (Lvyouguanjia_XiangxiActivity) next(stewards);
	}

	/** Types a keyword into the title bar's search box and presses the keyboard's search key. */
	private static void search(Activity a, String keyword) throws Exception {
		EditText box = (EditText) a.findViewById(R.id.search_text);
		box.setText(keyword);
		box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
		AppHost.settle();
	}

	/** Picks an entry of the drop-down list the filter button opens. */
	private static void pickFromPopup(Dianping_GengduoActivity a, int button, int position) throws Exception {
		AppHost.tap(a.findViewById(button));
		java.lang.reflect.Field f = Dianping_GengduoActivity.class.getDeclaredField("dropdownPopup");
		f.setAccessible(true);
		// The popup's content is a FrameLayout whose first child is the list of filter entries.
		ListView menu = (ListView) ((FrameLayout) ((PopupWindow) f.get(a)).getContentView()).getChildAt(0);
		tapRow(menu, position);
		AppHost.settle();
	}

	/** Taps a list row (position counts the header rows) as a finger does. */
	private static void tapRow(ListView list, int position) {
		// One second of looper time is run first so the list has laid out its new rows and any
		// pager has finished scrolling before a child is picked.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list lays out its new rows, a pager ends its scroll
		// Position excludes headers: the header count is added and the first visible position
		// taken away, so position 2 with one header and row 0 on top taps child 3.
		AppHost.tap(list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition()));
	}

	/**
	 * Returns the first row containing the text, not equal to it, or -1 when none does.
	 */
	private static int indexOf(List<String> rows, String text) {
		for (int i = 0; i < rows.size(); i++)
			if (rows.get(i).contains(text))
				return i;
		return -1;
	}

	/** The number in a label such as "全部（3）". */
	private static int count(List<String> texts, String label) {
		for (String t : texts)
			if (t.startsWith(label))
				return Integer.parseInt(t.substring(label.length(), t.length() - 1));
		// A missing label fails the test with the label and all texts shown.
		throw new AssertionError(label + " not in " + texts);
	}

	/** The shown texts of each row of a list. */
	private static List<String> rows(Activity a, int listId) {
		ListView l = (ListView) a.findViewById(listId);
		List<String> out = new ArrayList<String>();
		ListAdapter ad = l.getAdapter();
		// With a header-wrapped adapter the count includes header and footer rows, so only data
		// positions are read; one header, ten items and one footer give positions 1 to 10. A list
		// with no adapter gives an empty list.
		for (int i = l.getHeaderViewsCount(); ad != null && i < ad.getCount() - l.getFooterViewsCount(); i++)
			out.add(AppHost.texts(ad.getView(i, null, l)).toString());
		return out;
	}

	private static List<String> texts(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView());
	}

	/** The message of the dialog on screen, which is then closed with its 确定 button. */
	private static String dialogMessage() throws Exception {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The message is read before the 确定 button closes the dialog, and settle() lets the next
		// queued dialog, if any, become the latest one.
		String message = String.valueOf(shadowOf(d).getMessage());
		AppHost.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
		AppHost.settle();
		return message;
	}
}
