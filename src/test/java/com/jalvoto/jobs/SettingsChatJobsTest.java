/*
 * End-to-end Robolectric tests for settings, the chat rooms, weather, currency conversion and the
 * hotel, trip, ticket and cruise date pickers, mostly starting from the home screen. Static
 * helpers carry the flow: follow() launches whatever screen the last one started, find() and
 * withText() search view trees depth first, and confirmLatestDialog() and tapRow() press dialog
 * buttons and list rows. Picker results are handed back by hand through receiveResult, using the
 * picker's own intent, result code and result intent. middleDate() computes the date the tests
 * expect in the calendar cell that middleCell() returns.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.widget.EaseChatMessageList;
import com.geek.wjj.CacheUtils;
import com.jalvoto.AppHost;
import com.jalvoto.ChatRoomDetailsActivity;
import com.jalvoto.ContextMenuActivity;
import com.jalvoto.GuanyuWomenActivity;
import com.jalvoto.HuoBiDuiHuanActivity;
import com.jalvoto.JiudianRiliActivity;
import com.jalvoto.JiudianYudingActivity;
import com.jalvoto.Jingdian_riqiActivity;
import com.jalvoto.Jingdian_tianxiedingdanActivity;
import com.jalvoto.R;
import com.jalvoto.ShezhiActivity;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.WeatherInfoActivity;
import com.jalvoto.YijianfankuiActivity;
import com.jalvoto.YouLunChooseRoomActivity;
import com.jalvoto.YouLunDetailActivity;
import com.jalvoto.ZiYouXing_ZiYouDingZhiActivity;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Settings, chat room, weather, currency and the date pickers, from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsChatJobsTest {

	/**
	 * Fails with the source screen's name if nothing was started; otherwise it loads the target
	 * class by name and launches it with the same intent, so extras such as ids reach it.
	 */
	static Activity follow(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started from " + from.getClass().getSimpleName(), i);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	static List<String> texts(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The first view under root of the given type. */
	static <T extends View> T find(View root, Class<T> type) {
		// Pre-order search: the root itself is checked before its children, and null comes back
		// when nothing matches.
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T v = find(((ViewGroup) root).getChildAt(i), type);
				if (v != null)
					return v;
			}
		return null;
	}

	/** The first TextView (buttons included) under root showing the text. */
	static TextView withText(View root, String text) {
		// Needs an exact, whole-text match, and the first match in pre-order wins.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return (TextView) root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView v = withText(((ViewGroup) root).getChildAt(i), text);
				if (v != null)
					return v;
			}
		return null;
	}

	static void confirmLatestDialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no dialog", d);
		// The main looper is idled after the tap so work the click posted runs before the test
		// asserts.
		AppHost.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Scrolls the list to the row and taps it. */
	static void tapRow(android.widget.AbsListView list, int position) {
		// getChildAt indexes only visible rows, so the position is shifted by the first visible
		// one; with rows 2 to 8 on screen, position 5 is child 3.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		AppHost.tap(list.getChildAt(position - list.getFirstVisiblePosition()));
	}

	/** Opens the home screen's sliding menu and taps an item; the tools open first where needed. */
	static void menu(ShouyeActivity home, int item) {
		// tb_left opens the sliding menu; if the wanted item is still hidden, the tools section is
		// expanded first.
		AppHost.tap(home.findViewById(R.id.tb_left));
		if (!home.findViewById(item).isShown())
			AppHost.tap(home.findViewById(R.id.gongjuxiang_TextView));
		AppHost.tap(home.findViewById(item));
	}

	static ShezhiActivity openSettings() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.shezhi_TextView);
		return (ShezhiActivity) follow(home);
	}

	// ---- 设置 ----

	@Test
	public void settingsClearCacheAndDownloadNewerVersion() throws Exception {
		// 浏览过的列表留在磁盘缓存里
		CacheUtils.getInstance(RuntimeEnvironment.getApplication()).put("youlun_liebiao", new byte[4096]);
		ShezhiActivity s = openSettings();
		assertFalse("0.0M".equals(text(s, R.id.text_jiantou)));
		// After confirming, the size reads 0.0M; a second tap with an empty cache gives a toast
		// instead of a dialog.
		AppHost.tap(s.findViewById(R.id.row_cache));
		confirmLatestDialog();
		assertEquals("0.0M", text(s, R.id.text_jiantou));
		AppHost.tap(s.findViewById(R.id.row_cache));
		assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());

		// no storage to download to: the progress dialog closes and the user is told
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// With storage removed, the check still offers the update, and confirming it starts a
		// download that must fail.
		AppHost.tap(s.findViewById(R.id.text_bbshengji));
		AppHost.settle();
		confirmLatestDialog();
		android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		// The download runs off the main thread, so this polls for up to 100 × 100 ms = 10 s and
		// idles the looper each round so the posted toast can appear.
		for (int i = 0; i < 100 && !"下载更新失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(100);
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}
		assertEquals("下载更新失败", ShadowToast.getTextOfLatestToast());
		assertFalse(progress.isShowing());

		// 1.0 < 2.0.0: the backend offers the update, confirming downloads it
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File apk = new File(Environment.getExternalStorageDirectory(), "updata.apk");
		// Deleting any leftover file means the later intent can only point at a fresh download.
		apk.delete();
		AppHost.tap(s.findViewById(R.id.text_bbshengji));
		AppHost.settle();
		assertEquals("检测到有新的版本，是否更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		confirmLatestDialog();
		// the download is this app's package, so the system installer is asked for it
		Intent install = null;
		// Polls up to 10 s for the install request; if none comes, install stays null and the next
		// line throws.
		for (int i = 0; i < 100 && install == null; i++) {
			Thread.sleep(100);
			install = shadowOf(s).getNextStartedActivity();
		}
		// The installer is asked through ACTION_VIEW with the package-archive MIME type and the
		// downloaded file's path.
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getPath(), install.getData().getPath());
	}

	@Test
	public void settingsAboutFeedbackAndLogout() throws Exception {
		// Logging in first makes the logout row visible and lets feedback be submitted.
		AppHost.login("13800000000", "123456");
		ShezhiActivity s = openSettings();
		AppHost.tap(s.findViewById(R.id.text_guanyuwomen));
		GuanyuWomenActivity about = (GuanyuWomenActivity) follow(s);
		assertEquals("file:///android_asset/aboutus.html",
				shadowOf((WebView) about.findViewById(R.id.guanyuwomen_webview)).getLastLoadedUrl());

		AppHost.tap(s.findViewById(R.id.text_yijianfankuo));
		YijianfankuiActivity f = (YijianfankuiActivity) follow(s);
		((EditText) f.findViewById(R.id.fankui)).setText("   ");
		AppHost.tap(f.findViewById(R.id.right_txt));
		assertEquals("请您先填写意见", ShadowToast.getTextOfLatestToast());
		assertFalse(f.isFinishing());
		((EditText) f.findViewById(R.id.fankui)).setText("希望增加更多邮轮线路");
		AppHost.tap(f.findViewById(R.id.right_txt));
		// settle() lets the submission finish before the success toast and finish are checked.
		AppHost.settle();
		assertEquals("意见提交成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(f.isFinishing());

		assertEquals(View.VISIBLE, s.findViewById(R.id.text_tuichu).getVisibility());
		AppHost.tap(s.findViewById(R.id.text_tuichu));
		// Confirming logout clears the stored login and closes settings.
		confirmLatestDialog();
		assertFalse(AccountPreferences.getInstance(s).isLoggedIn());
		assertTrue(s.isFinishing());
		// 未登录时没有退出登录，提交意见先去登录
		assertEquals(View.GONE, openSettings().findViewById(R.id.text_tuichu).getVisibility());
		// Feedback opened directly while logged out asks for login instead of submitting.
		f = AppHost.launch(YijianfankuiActivity.class, null);
		((EditText) f.findViewById(R.id.fankui)).setText("再提一条");
		AppHost.tap(f.findViewById(R.id.right_txt));
		assertEquals("请您先登录", ShadowToast.getTextOfLatestToast());
	}

	// ---- 聊天室 ----

	@Test
	public void chatInPublicRoom() throws Exception {
		AppHost.login("13800000000", "123456");
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.chat));
		Activity rooms = follow(home);
		ListView list = (ListView) rooms.findViewById(R.id.list);
		// The room list shows three rooms; typing 跟团 narrows it to one.
		assertTrue(texts(rooms).containsAll(java.util.Arrays.asList("自由行交流", "跟团游交流", "出境游交流")));
		((EditText) rooms.findViewById(R.id.edit_text_search)).setText("跟团");
		AppHost.settle();
		// Footer views are part of the adapter count, so they are subtracted to count rooms.
		assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
		tapRow(list, 0);
		Activity chat = follow(rooms);
		assertTrue(texts(chat).contains("跟团游交流"));
		String user = EMChatManager.getInstance().getCurrentUser();
		// Entering the room adds the current user to room_2's members.
		assertTrue(EMChatManager.getInstance().getChatRoom("room_2").getMembers().contains(user));

		View root = chat.getWindow().getDecorView();
		// The nanoTime suffix makes the first message unique, so the clipboard check cannot match
		// an older message.
		String first = "明天几点集合？" + System.nanoTime(), second = "七点半酒店大堂";
		find(root, EditText.class).setText(first);
		AppHost.tap(withText(root, "发送"));
		find(root, EditText.class).setText(second);
		AppHost.tap(withText(root, "发送"));
		EaseChatMessageList messages = find(root, EaseChatMessageList.class);
		int count = messages.getAdapter().getCount();
		// With a null convertView the adapter builds a fresh row; its first TextView reads "user:
		// text".
		TextView last = find(messages.getAdapter().getView(count - 1, null, messages), TextView.class);
		assertEquals(user + ": " + second, last.getText().toString());

		// 长按第一条 → 菜单 → 复制，再长按 → 删除
		TextView firstRow = find(messages.getAdapter().getView(count - 2, null, messages), TextView.class);
		assertEquals(user + ": " + first, firstRow.getText().toString());
		firstRow.performLongClick();
		ContextMenuActivity menu = (ContextMenuActivity) follow(chat);
		Intent menuIntent = menu.getIntent();
		AppHost.tap(withText(menu.getWindow().getDecorView(), "复制"));
		// The menu's result is passed back by hand with its request intent and result code so the
		// chat screen acts on the choice.
		shadowOf(chat).receiveResult(menuIntent, shadowOf(menu).getResultCode(), null);
		ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy puts only the message body on the clipboard, without the user prefix.
		assertEquals(first, clip.getText().toString());
		firstRow.performLongClick();
		menu = (ContextMenuActivity) follow(chat);
		AppHost.tap(withText(menu.getWindow().getDecorView(), "删除"));
		shadowOf(chat).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), null);
		// Delete removes exactly one row.
		assertEquals(count - 1, messages.getAdapter().getCount());

		AppHost.tap(withText(root, "详情"));
		ChatRoomDetailsActivity details = (ChatRoomDetailsActivity) follow(chat);
		assertEquals("跟团游交流", text(details, R.id.group_name));
		android.widget.GridView grid = (android.widget.GridView) details.findViewById(R.id.gridview);
		TextView member = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.name);
		// The first member cell shows a name that is in room_2's member list.
		assertTrue(EMChatManager.getInstance().getChatRoom("room_2").getMembers().contains(member.getText().toString()));
	}

	@Test
	public void chatRoomSearchWithoutMatchShowsNoRoom() throws Exception {
		AppHost.login("13800000000", "123456");
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.chat));
		Activity rooms = follow(home);
		ListView list = (ListView) rooms.findViewById(R.id.list);
		((EditText) rooms.findViewById(R.id.edit_text_search)).setText("自驾");
		AppHost.settle();
		// With no room matching the text, only footers remain.
		assertEquals(0, list.getAdapter().getCount() - list.getFooterViewsCount());
		AppHost.tap(rooms.findViewById(R.id.button_search));
		AppHost.settle();
		// After the search button is tapped, the list shows all three rooms again.
		assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount());
	}

	// ---- 天气 ----

	@Test
	public void weatherForBeijingFromMenu() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.tianqiChaxun_TextView);
		WeatherInfoActivity w = (WeatherInfoActivity) follow(home);
		AppHost.settle();
		// The default city is 北京; live values vary, so temperature, range and condition are
		// checked only by pattern or a fixed set.
		assertEquals("北京", text(w, R.id.cityname));
		assertTrue(text(w, R.id.temperature).matches("-?\\d+"));
		assertTrue(text(w, R.id.temprange).matches("-?\\d+/-?\\d+℃"));
		assertTrue(java.util.Arrays.asList("晴", "多云", "阴", "小雨").contains(text(w, R.id.weather)));
	}

	// ---- 货币兑换 ----

	@Test
	public void convertCurrency() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.currency));
		HuoBiDuiHuanActivity c = (HuoBiDuiHuanActivity) follow(home);
		((EditText) c.findViewById(R.id.huobi_amount)).setText("100");
		AppHost.settle();
		// The rate is shown to three places, so 13.890 for 100 means an unrounded rate of 0.1389.
		assertEquals("0.139", text(c, R.id.cur_exchage_rate));
		assertEquals("13.890", text(c, R.id.cur_count_result).trim());

		// 目标币种改成欧元：金额清零，再输入 50
		AppHost.tap(c.findViewById(R.id.id_aim_country_img));
		// The currency popup is kept only in the private field currencyPopup, so the test reaches
		// it by reflection; renaming the field breaks this test.
		java.lang.reflect.Field popup = HuoBiDuiHuanActivity.class.getDeclaredField("currencyPopup");
		popup.setAccessible(true);
		ListView currencies = (ListView) ((PopupWindow) popup.get(c)).getContentView().findViewById(R.id.popup_listview);
		// Row 2 selects 欧元, and changing the target currency resets the result to 0.000.
		tapRow(currencies, 2);
		AppHost.settle();
		assertEquals("欧元", text(c, R.id.to_cur));
		assertEquals("0.000", text(c, R.id.cur_count_result).trim());
		((EditText) c.findViewById(R.id.huobi_amount)).setText("50");
		AppHost.settle();
		assertEquals("0.128", text(c, R.id.cur_exchage_rate));
		// 6.410 / 50 = 0.1282, which is shown rounded as 0.128.
		assertEquals("6.410", text(c, R.id.cur_count_result).trim());
	}

	// ---- 日期选择 ----

	/** The calendar cell at row 2, column 3 (always a day of the shown month). */
	static View middleCell(Activity a) {
		ViewGroup body = (ViewGroup) a.findViewById(R.id.calendar_body);
		// Child 2 of the body is taken as the third week row, and child 3 of that row as its
		// fourth day.
		return ((ViewGroup) body.getChildAt(2)).getChildAt(3);
	}

	static String middleDate(int monthsFromNow) {
		Calendar c = Calendar.getInstance();
		// DAY_OF_WEEK runs from Sunday = 1, so the offset moves from the 1st back to its week's
		// Sunday, then 2 weeks and 3 days on, to a Wednesday; if the 1st is a Friday (6), the
		// offset is 1 - 6 + 14 + 3 = 12, giving the 13th, a Wednesday.
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, monthsFromNow);
		c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK) + 2 * 7 + 3);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	@Test
	public void hotelCalendarPicksArrivalDateAndRejectsPastDay() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.jiudianChaxun_TextView);
		JiudianYudingActivity hotel = (JiudianYudingActivity) follow(home);
		AppHost.tap(hotel.findViewById(R.id.jiudian_yuding_arrivalDate_id1));
		JiudianRiliActivity rili = (JiudianRiliActivity) follow(hotel);
		Intent riliIntent = rili.getIntent();

		// A day in the previous month is past, so the picker shows a toast and stays open.
		AppHost.tap(rili.findViewById(R.id.calendar_prev_button));
		AppHost.tap(middleCell(rili));
		assertEquals("选择的日期无效", ShadowToast.getTextOfLatestToast());
		assertFalse(rili.isFinishing());

		// Two forward taps from last month land one month ahead, matching middleDate(1).
		AppHost.tap(rili.findViewById(R.id.calendar_next_button));
		AppHost.tap(rili.findViewById(R.id.calendar_next_button));
		AppHost.tap(middleCell(rili));
		assertTrue(rili.isFinishing());
		// The result is handed back by hand, so the hotel screen shows the picked date.
		shadowOf(hotel).receiveResult(riliIntent, shadowOf(rili).getResultCode(), shadowOf(rili).getResultIntent());
		assertEquals(middleDate(1), text(hotel, R.id.jiudian_yuding_arrivalDate_id1));
	}

	@Test
	public void customTripAndTicketDatePickers() throws Exception {
		ZiYouXing_ZiYouDingZhiActivity trip = AppHost.launch(ZiYouXing_ZiYouDingZhiActivity.class, null);
		AppHost.tap(trip.findViewById(R.id.summer_chufariqi_text));
		Activity picker = follow(trip);
		AppHost.tap(picker.findViewById(R.id.calendar_next_button));
		AppHost.tap(middleCell(picker));
		shadowOf(trip).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		String date = middleDate(1);
		// parseInt drops leading zeros, so month 07 shows as 7; the weekday is always 周三 because
		// of how middleDate() is built.
		assertEquals(Integer.parseInt(date.substring(5, 7)) + "月" + Integer.parseInt(date.substring(8)) + "出发(周三)",
				text(trip, R.id.summer_chufariqi_text));

		// 门票日期：不选就确认提示，选了再确认（已登录）去填写订单
		AppHost.login("13800000000", "123456");
		// Logged in, confirming a picked date opens the order form rather than the login screen.
		Jingdian_riqiActivity ticket = AppHost.launch(Jingdian_riqiActivity.class, null);
		AppHost.tap(ticket.findViewById(R.id.jingdian_riqi_title_txt_confirm));
		assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
		AppHost.tap(ticket.findViewById(R.id.calendar_next_button));
		AppHost.tap(middleCell(ticket));
		AppHost.tap(ticket.findViewById(R.id.jingdian_riqi_title_txt_confirm));
		assertEquals(Jingdian_tianxiedingdanActivity.class.getName(),
				shadowOf(ticket).getNextStartedActivity().getComponent().getClassName());
		// The picked date is stored in the global search parameters as yyyy-MM-dd.
		assertEquals(date, GlobalState.searchParams.travelDate);
	}

	@Test
	public void cruisePriceCalendarPicksSailingDate() throws Exception {
		YouLunDetailActivity cruise = AppHost.launch(YouLunDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), YouLunDetailActivity.class).putExtra("id", "601"));
		// The calendar button shows only for more than six sailings (ProductDetailCallback); the seeded cruise has seven.
		AppHost.tap(cruise.findViewById(R.id.youlun_detail_tuanqi));
		Activity picker = follow(cruise);
		// 数据里第一个团期是 56 天后，¥3999
		Calendar sailing = Calendar.getInstance();
		// The first seeded sailing is 56 days after today, as the data comment says.
		sailing.add(Calendar.DAY_OF_MONTH, 56);
		Calendar now = Calendar.getInstance();
		// Month gap across a year end: from December (month 11) to February (month 1), (1 × 12) +
		// 1 - 11 = 2 taps.
		int months = (sailing.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + sailing.get(Calendar.MONTH) - now.get(Calendar.MONTH);
		for (int i = 0; i < months; i++)
			AppHost.tap(picker.findViewById(R.id.next_month));
		android.widget.GridView grid = (android.widget.GridView) picker.findViewById(R.id.calendar);
		int priced = -1;
		View cell = null;
		// The scan stops at the first cell whose texts include the sailing's price; each cell is
		// built fresh from the adapter.
		for (int i = 0; i < grid.getAdapter().getCount() && priced < 0; i++) {
			cell = grid.getAdapter().getView(i, null, grid);
			if (AppHost.texts(cell).contains("¥3999"))
				priced = i;
		}
		assertTrue("no priced day", priced >= 0);
		tapRow(grid, priced);
		// Tapping a priced day closes the picker right away.
		assertTrue(picker.isFinishing());
		shadowOf(cruise).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		AppHost.tap(cruise.findViewById(R.id.youlun_detail_book));
		Intent rooms = shadowOf(cruise).getNextStartedActivity();
		assertEquals(YouLunChooseRoomActivity.class.getName(), rooms.getComponent().getClassName());
		// Booking passes the picked sailing date as the tuanqi extra, in yyyy-MM-dd form.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(sailing.getTime()), rooms.getStringExtra("tuanqi"));
	}
}
