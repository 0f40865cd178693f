/*
 * Tests the travel notes screens: the notes list and its sort buttons, a note's likes, comments
 * and sharing, replies to comments including after a second page loads, the user's own notes and
 * local drafts, writing and publishing a note, and the place-picking map. Screens are chained by
 * next, which launches whatever class the last started intent names, and results are handed back
 * with receiveResult. Lists are read through the adapter, and rows are found by a text they
 * contain. The map's places are added once by enableGps before any map screen opens.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalvoto.AppHost;
import com.jalvoto.BDNearlyLocActivity;
import com.jalvoto.Gerenzhongxin_WodeyoujiActivity;
import com.jalvoto.LvYouGongLve_DetialActivity;
import com.jalvoto.R;
import com.prilevex.dialog.DialogQueue;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.YouJiXinJianActivity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Travel notes from reading to publishing, and the place picker. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {

	/** Message dialogs wait in one queue for the whole run: drop any a former test left open. */
	@Before
	public void closeLeftDialogs() {
		DialogQueue.getInstance().clearPending();
	}

	// ---- 游记列表与排序 ----

	@Test
	public void notesListSortsByViewsAndLikes() throws Exception {
		// The strategy button on the home screen opens the notes list.
		Activity notes = fromHome(R.id.strategy);
		List<String> rows = rows(notes, R.id.lv_lvyougonglve);
		// The list must hold at least three notes, with the most viewed first by default.
		assertTrue(rows.toString(), rows.size() >= 3 && rows.get(0).contains("东京樱花七日")); // 浏览最多
		click(notes, R.id.sort_clicks); // 浏览，从少到多
		rows = rows(notes, R.id.lv_lvyougonglve);
		// indexOf gives each title's position, so the comparisons check the order from fewest
		// views to most.
		assertTrue(rows.toString(), indexOf(rows, "巴黎的秋天") < indexOf(rows, "三亚五日亲子游记")
				&& indexOf(rows, "三亚五日亲子游记") < indexOf(rows, "东京樱花七日"));
		click(notes, R.id.sort_episode); // 点赞，从多到少
		rows = rows(notes, R.id.lv_lvyougonglve);
		assertTrue(rows.toString(), rows.get(0).contains("东京樱花七日") && indexOf(rows, "三亚五日亲子游记") < indexOf(rows, "巴黎的秋天"));
	}

	// ---- 游记详情：点赞、评论、分享 ----

	@Test
	public void readLikeCommentAndShareNote() throws Exception {
		LvYouGongLve_DetialActivity note = openNote("巴黎的秋天");
		List<String> t = texts(note);
		assertTrue(t.toString(), t.contains("塞纳河") && t.contains("河边书摊"));
		// The like count is read before liking, so the check after does not depend on a fixed
		// number.
		int likes = Integer.parseInt(((android.widget.TextView) note.findViewById(R.id.lvyougonglve_loveCount)).getText().toString());
		click(note, R.id.iv_lvyougonglve_love);
		assertEquals("点赞成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(String.valueOf(likes + 1), ((android.widget.TextView) note.findViewById(R.id.lvyougonglve_loveCount)).getText().toString());
		click(note, R.id.iv_lvyougonglve_love);
		assertEquals("已赞过", ShadowToast.getTextOfLatestToast());

		((EditText) note.findViewById(R.id.edit_comment)).setText("秋天的巴黎真美");
		click(note, R.id.btn_comment);
		assertEquals("请您先登录", ShadowToast.getTextOfLatestToast());
		AppHost.login("13800000000", "123456");
		click(note, R.id.btn_comment);
		assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());

		click(note, R.id.right_img); // 分享
		Intent chooser = shadowOf(note).getNextStartedActivity();
		// The share opens a chooser that wraps the real share intent under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("travelId=3"));
	}

	// ---- 回复游记评论 ----

	@Test
	public void replyToNoteComment() throws Exception {
		AppHost.login("13800000000", "123456");
		LvYouGongLve_DetialActivity note = openNote("东京樱花七日"); // 来自 H5 的游记
		android.webkit.WebView h5 = (android.webkit.WebView) note.findViewById(R.id.wv_lvyougonglve_details);
		// The note's body comes from a web page whose address carries the note's id.
		assertTrue(shadowOf(h5).getLastLoadedUrl().startsWith(com.jalvoto.tools.HttpUtils.SERVER + "/grzx_lvyougongluexiangqing.html?travelId=2"));
		((EditText) note.findViewById(R.id.edit_comment)).setText("樱花季人多吗？");
		click(note, R.id.btn_comment); // 有内容：发表评论
		AppHost.tap(note.findViewById(R.id.btn_comment)); // 空内容：打开评论详情
		Activity replies = next(note);
		// The comment screen lists the comment just posted.
		ListView list = (ListView) replies.findViewById(R.id.commentListVIew);
		assertTrue(rows(replies, R.id.commentListVIew).toString(), indexOf(rows(replies, R.id.commentListVIew), "樱花季人多吗？") >= 0);

		click(replies, R.id.btnSend);
		assertEquals("您还没有输入评论内容呢", ShadowToast.getTextOfLatestToast());
		// 回复自己的评论被拒绝
		AppHost.tap(list.getChildAt(0 - list.getFirstVisiblePosition()).findViewById(R.id.llt_com_huifu));
		((EditText) replies.findViewById(R.id.editMessage)).setText("我自己回复");
		click(replies, R.id.btnSend);
		// dialogMessage also closes the dialog.
		assertEquals("回复出错", dialogMessage());

		LvYouGongLve_DetialActivity other = openNote("三亚五日亲子游记");
		AppHost.tap(other.findViewById(R.id.btn_comment));
		replies = next(other);
		list = (ListView) replies.findViewById(R.id.commentListVIew);
		// The row of another user's comment is found by its text and used both to reply and to
		// check the result.
		int row = indexOf(rows(replies, R.id.commentListVIew), "照片好美！");
		AppHost.tap(list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.llt_com_huifu));
		((EditText) replies.findViewById(R.id.editMessage)).setText("欢迎来三亚");
		click(replies, R.id.btnSend);
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		assertTrue(rows(replies, R.id.commentListVIew).get(row).contains("欢迎来三亚"));
	}

	@Test
	public void replyAfterLoadingPageTwoShowsEachCommentOnce() throws Exception {
		// Eleven extra comments from another user push the total past the ten-comment first page.
		for (int i = 1; i <= 11; i++)
			AccountJobsTest.call("travel.comment", "{\"TravelID\":\"3\",\"UserId\":\"9\",\"Content\":\"秋游第" + i + "条\"}");
		AppHost.login("13800000000", "123456");
		LvYouGongLve_DetialActivity note = openNote("巴黎的秋天");
		AppHost.tap(note.findViewById(R.id.btn_comment));
		Activity replies = next(note);
		ListView list = (ListView) replies.findViewById(R.id.commentListVIew);
		assertEquals(10, rows(list).size());
		dragToEnd(list); // page 2
		AppHost.settle();
		assertTrue(rows(list).toString(), rows(list).size() > 10);
		// Finds the first of the added comments; setSelection and the idle bring its row on screen
		// before the tap.
		int row = indexOf(rows(list), "秋游第");
		list.setSelection(row);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		AppHost.tap(list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.llt_com_huifu));
		((EditText) replies.findViewById(R.id.editMessage)).setText("巴黎见");
		click(replies, R.id.btnSend);
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		List<String> after = rows(list);
		// A set drops duplicates, so equal sizes show that no row appears twice after the reply.
		assertEquals(after.toString(), new java.util.HashSet<String>(after).size(), after.size());
		assertTrue(after.toString(), after.get(row).contains("巴黎见"));
	}

	/** A finger drags the list slowly up, stroke by stroke, until its last row shows, and lets go there. */
	private static void dragToEnd(ListView list) {
		// Touch points are in window coordinates because the events are sent to the root view.
		int[] at = new int[2];
		list.getLocationInWindow(at);
		float x = at[0] + list.getWidth() / 2f, bottom = at[1] + list.getHeight() - 5, top = at[1] + 5;
		View window = list.getRootView();
		// Stops once the last item shows, or after five strokes; each stroke moves down, 20 steps
		// 50 ms apart to near the top, a pause at the top, then up, so the finger lifts with
		// little speed.
		for (int stroke = 0; stroke < 5 && list.getLastVisiblePosition() < list.getCount() - 1; stroke++) {
			long t = android.os.SystemClock.uptimeMillis();
			window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, bottom, 0));
			for (int k = 1; k <= 20; k++)
				window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * k, android.view.MotionEvent.ACTION_MOVE, x, bottom - (bottom - top) * k / 20, 0));
			window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1500, android.view.MotionEvent.ACTION_MOVE, x, top, 0));
			window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1550, android.view.MotionEvent.ACTION_UP, x, top, 0));
			// One second of idle lets the list finish scrolling and load a page before the next
			// stroke checks the position.
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		}
	}

	// ---- 我的游记与草稿 ----

	@Test
	public void myNotesAndLocalDrafts() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_WodeyoujiActivity mine = myNotes();
		// My notes hold this user's own notes and none by others.
		List<String> own = rows(fragmentList(mine, 0));
		assertTrue(own.toString(), indexOf(own, "三亚五日亲子游记") >= 0 && indexOf(own, "东京樱花七日") < 0);

		// 新建游记，返回时保存为草稿
		click(mine, R.id.right_txt);
		YouJiXinJianActivity write = (YouJiXinJianActivity) next(mine);
		// A cover and a title are enough to save a draft when leaving with the back button.
		pickPhoto(write, write.findViewById(R.id.youji_cover_imageView));
		((EditText) write.findViewById(R.id.youji_title_editText)).setText("草稿：厦门鼓浪屿");
		AppHost.tap(write.findViewById(R.id.left_img));
		AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button of the leave dialog saves the note as a draft.
		AppHost.tap(save.getButton(DialogInterface.BUTTON_POSITIVE));

		mine = myNotes();
		android.widget.RadioGroup tabs = (android.widget.RadioGroup) mine.findViewById(R.id.radiogroup_tabs);
		AppHost.tap(tabs.getChildAt(1)); // 草稿箱
		// The drafts fragment must have its view before fragmentList reads it, so the pager's
		// slide is run and settled first.
		AccountJobsTest.frames(mine); // the pager slides to the drafts page
		AppHost.settle();
		ListView drafts = fragmentList(mine, 1);
		List<String> draftRows = rows(drafts);
		int row = indexOf(draftRows, "草稿：厦门鼓浪屿");
		assertTrue(draftRows.toString(), row >= 0);
		tapRow(drafts, row);
		YouJiXinJianActivity edit = (YouJiXinJianActivity) next(mine);
		assertEquals("草稿：厦门鼓浪屿", ((EditText) edit.findViewById(R.id.youji_title_editText)).getText().toString());
	}

	// ---- 写游记并发表 ----

	@Test
	public void writeAndPublishNote() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_WodeyoujiActivity mine = myNotes();
		click(mine, R.id.right_txt);
		YouJiXinJianActivity write = (YouJiXinJianActivity) next(mine);
		// Publishing is tried step by step to hit each check in turn: no cover, no place for day
		// one, no photo for day one.
		click(write, R.id.right_txt); // 发表
		assertEquals("请选择封面", ShadowToast.getTextOfLatestToast());

		pickPhoto(write, write.findViewById(R.id.youji_cover_imageView));
		((EditText) write.findViewById(R.id.youji_title_editText)).setText("杭州西湖两日");
		click(write, R.id.right_txt);
		assertEquals("第一天未选择位置", ShadowToast.getTextOfLatestToast());

		// 日期
		AppHost.tap(write.findViewById(R.id.youji_date_textView));
		Intent calendar = shadowOf(write).getNextStartedActivityForResult().intent;
		// The calendar's result is given straight to the editor without opening the calendar
		// screen.
		shadowOf(write).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("RILIRESULT", "2026-10-01"));
		// 第一天：地点与带说明的照片
		View day = dayView(write, 0);
		pickPlace(write, day);
		click(write, R.id.right_txt);
		assertEquals("第一天未选择图片", ShadowToast.getTextOfLatestToast());
		pickPhoto(write, day.findViewById(R.id.youji_day_add_photo_imageView));
		EditText caption = (EditText) day.findViewById(R.id.youji_day_add_photo_item_descriptionView);
		caption.setText("断桥残雪");
		// Fires the caption's focus listener with hasFocus false, as leaving the field would.
		caption.getOnFocusChangeListener().onFocusChange(caption, false);

		click(write, R.id.right_txt);
		assertTrue(texts(write).toString(), texts(write).contains("发表成功"));
		mine = myNotes();
		ListView own = fragmentList(mine, 0);
		tapRow(own, indexOf(rows(own), "杭州西湖两日"));
		List<String> published = texts(next(mine));
		// pickPlace takes the first nearby place, so the published note must show it next to the
		// caption.
		assertTrue(published.toString(), published.contains("天安门广场") && published.contains("断桥残雪"));
	}

	// ---- 地图选点：附近与关键字 ----

	@Test
	public void pickNearbyOrSearchedPlace() throws Exception {
		enableGps();
		BDNearlyLocActivity map = AppHost.launch(BDNearlyLocActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), BDNearlyLocActivity.class));
		// The nearby list holds exactly the two places enableGps added, the square first.
		List<String> nearby = rows(map, R.id.mylist);
		assertTrue(nearby.toString(), nearby.size() == 2 && nearby.get(0).contains("天安门广场"));
		((EditText) map.findViewById(R.id.search_edit)).setText("公园");
		AppHost.settle();
		List<String> found = rows(map, R.id.searchlist);
		assertTrue(found.toString(), !found.isEmpty() && found.get(0).contains("公园"));
		// Picking the first search result switches back to the nearby list around that place.
		tapRow((ListView) map.findViewById(R.id.searchlist), 0);
		AppHost.settle();
		assertTrue(map.findViewById(R.id.mylist).isShown()); // the nearby list of the picked place
		tapRow((ListView) map.findViewById(R.id.mylist), 0);
		assertTrue(map.isFinishing());
		// The first nearby row of the picked place is the park itself, and choosing it finishes
		// the map with its name as the result.
		assertEquals("中山公园", shadowOf(map).getResultIntent().getStringExtra("location"));
	}

	// ---- helpers ----

	private static Activity fromHome(int button) throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(button));
		return next(home);
	}

	private static Gerenzhongxin_WodeyoujiActivity myNotes() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		// The personal centre is reached through the home screen's menu.
		AccountJobsTest.menu(home, R.id.gerenzhongxin_TextView);
		Activity pc = next(home);
		AppHost.tap(pc.findViewById(R.id.header_travel_notes_layout));
		return (Gerenzhongxin_WodeyoujiActivity) next(pc);
	}

	private static LvYouGongLve_DetialActivity openNote(String title) throws Exception {
		Activity notes = fromHome(R.id.strategy);
		ListView l = (ListView) notes.findViewById(R.id.lv_lvyougonglve);
		// Taps the note by its index among the data rows of the list.
		tapRow(l, indexOf(rows(notes, R.id.lv_lvyougonglve), title));
		return (LvYouGongLve_DetialActivity) next(notes);
	}

	@SuppressWarnings("unchecked")
	private static Activity next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		// The class is loaded from the name in the intent, so any screen can be launched without
		// knowing its type in advance.
		return AppHost.launch((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
	}

	private static void click(Activity a, int id) throws Exception {
		AppHost.tap(a.findViewById(id));
		AppHost.settle();
	}

	private static View dayView(YouJiXinJianActivity a, int index) {
		return ((ViewGroup) a.findViewById(R.id.youji_days_container_LinearLayout)).getChildAt(index);
	}

	/** Taps the view that opens the photo popup, chooses the album and returns a picture file; the upload runs. */
	private static void pickPhoto(YouJiXinJianActivity a, View opener) throws Exception {
		AppHost.tap(opener);
		// The photo popup is a private field, read by reflection to reach the album option in its
		// content view.
		java.lang.reflect.Field f = YouJiXinJianActivity.class.getDeclaredField("popupWindow");
		f.setAccessible(true);
		AppHost.tap(((PopupWindow) f.get(a)).getContentView().findViewById(R.id.continue_write_textview));
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		// A 16 × 12 pixel PNG is written to a temporary file and returned as the picked picture's
		// Uri.
		File png = File.createTempFile("note", ".png");
		FileOutputStream out = new FileOutputStream(png);
		Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		// Settling lets the upload of the picked picture run before the test goes on.
		AppHost.settle();
	}

	/** Opens the map from a day's header, picks the first nearby place and hands it back. */
	private static void pickPlace(YouJiXinJianActivity a, View day) throws Exception {
		// The location provider must be on before the map opens, or it has no position to search
		// around.
		enableGps();
		AppHost.tap(day.findViewById(R.id.youji_day_header_LinearLayout));
		// The started intent is kept so the map's result goes back with the matching request.
		Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
		BDNearlyLocActivity map = AppHost.launch(BDNearlyLocActivity.class, open);
		tapRow((ListView) map.findViewById(R.id.mylist), 0);
		shadowOf(a).receiveResult(open, Activity.RESULT_OK, shadowOf(map).getResultIntent());
	}

	/** The map stand-in knows only the places given to it: two near its fixed position in Beijing. */
	private static void enableGps() {
		// The places persist for the whole run, so they are added only once; adding them again
		// would duplicate rows and break the two-place check.
		if (PoiSearch.getPlaces().isEmpty()) {
			PoiSearch.addPoi(place("天安门广场", 39.9087, 116.3975));
			PoiSearch.addPoi(place("中山公园", 39.9110, 116.3920));
		}
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
	}

	private static PoiInfo place(String name, double lat, double lng) {
		PoiInfo p = new PoiInfo();
		p.name = name;
		// The address is built from the name, so each place's row text also contains its name.
		p.address = "北京市东城区" + name;
		p.city = "北京";
		p.location = new LatLng(lat, lng);
		return p;
	}

	/** The list of the pager's fragment at index (0 my notes, 1 drafts). */
	@SuppressWarnings("unchecked")
	private static ListView fragmentList(Gerenzhongxin_WodeyoujiActivity a, int index) throws Exception {
		java.lang.reflect.Field f = Gerenzhongxin_WodeyoujiActivity.class.getDeclaredField("fragments");
		f.setAccessible(true);
		// The fragment's view must already exist; for the drafts fragment the pager has to have
		// shown it first.
		return (ListView) ((List<android.support.v4.app.Fragment>) f.get(a)).get(index).getView().findViewById(R.id.listView);
	}

	/** Taps a list row (position counts the header rows) as a finger does. */
	private static void tapRow(ListView list, int position) {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list lays out its new rows, a pager ends its scroll
		// position counts data rows, so header rows are added and the first shown position
		// subtracted; for example, one header, position 2 and row 0 shown first give child 3.
		AppHost.tap(list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition()));
	}

	/**
	 * Returns the first row containing text, or -1 when none does.
	 */
	private static int indexOf(List<String> rows, String text) {
		for (int i = 0; i < rows.size(); i++)
			if (rows.get(i).contains(text))
				return i;
		return -1;
	}

	private static List<String> rows(Activity a, int listId) {
		return rows((ListView) a.findViewById(listId));
	}

	/** The shown texts of each row of a list. */
	private static List<String> rows(ListView l) {
		List<String> out = new ArrayList<String>();
		ListAdapter ad = l.getAdapter();
		// Header and footer rows are skipped, so index 0 is the first data row; a list with no
		// adapter gives an empty list.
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
		// String.valueOf turns a missing message into the text null instead of throwing.
		String message = String.valueOf(shadowOf(d).getMessage());
		// The dialog is closed before returning, so it cannot cover later taps.
		AppHost.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
		AppHost.settle();
		return message;
	}
}
