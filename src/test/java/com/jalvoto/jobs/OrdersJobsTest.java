/*
 * End-to-end tests of the travel insurance, order centre and payment screens, driven through the
 * real activities under Robolectric, with the backend called directly to set up accounts and
 * orders and to check what the app stored. Each test launches a screen through AppHost, taps
 * views, and follows each started intent into the next activity with follow(). A tap() only drains
 * the main looper, while a click() also calls AppHost.settle() so that screens which send a
 * request can receive its answer. Orders made by one test live on in the backend, so tests that
 * need a clean order list first create a fresh user.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.BaoXianActivity;
import com.jalvoto.BaoXianDetialActivity;
import com.jalvoto.BeiBaoRenActivity;
import com.jalvoto.DingdanChengGongActivity;
import com.jalvoto.Gerenzhongxin_BaoxiandingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_DingdanzhongxinActivity;
import com.jalvoto.Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_Qianzheng_DingdanxiangqingActivity;
import com.jalvoto.Gerenzhongxin_ShouyeActivity;
import com.jalvoto.JiudianRiliActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.pay.PayActivity;
import com.jalvoto.tools.AccountPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Travel insurance, orders and payment. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

	/**
	 * Pops the latest intent from the application's queue of started activities, so each intent is
	 * seen only once; returns null when nothing was started, which the date checks test relies on.
	 */
	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Fails with the expected class name if nothing was started or the wrong screen was opened,
	 * then really launches that activity with the captured intent so the test can go on driving
	 * it.
	 */
	static <T extends Activity> T follow(Class<T> cls) throws Exception {
		Intent i = next();
		assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	/**
	 * Waits for whatever the tap set off, including network answers, through AppHost.settle(),
	 * unlike tap(View).
	 */
	static void click(View v) throws Exception {
		AppHost.tap(v);
		AppHost.settle();
	}

	static void tap(View v) {
		AppHost.tap(v);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	static void click(Activity a, int id) throws Exception {
		click(a.findViewById(id));
	}

	/** A click whose answer shows at once (checks of the input, opening a screen): no request to wait for. */
	static void tap(Activity a, int id) {
		AppHost.tap(a.findViewById(id));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** Opens the home screen's side menu with its menu button, then taps the menu item. */
	static void menu(ShouyeActivity home, int id) {
		tap(home, R.id.tb_left);
		tap(home, id);
	}

	/** Taps a list's row as a finger does. */
	static void tapRow(ListView list, int position) throws Exception {
		// getChildAt counts only the rows laid out on screen, so the adapter position is shifted
		// by the first visible position; for example, row 5 with row 3 at the top is child 2.
		AppHost.tap(list.getChildAt(position - list.getFirstVisiblePosition()));
		AppHost.settle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String shown(Activity a) {
		// Flattens every text under the window's root view into one list and returns its toString
		// form, so assertions match with contains().
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	/**
	 * Finds the first view whose text equals the label, then climbs to itself or the nearest
	 * ancestor with a click listener, because a label often sits inside the view that actually
	 * handles the click.
	 */
	static void clickText(View root, String text) throws Exception {
		View v = find(root, text);
		assertNotNull(text, v);
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		click(v);
	}

	/**
	 * Depth-first and in child order, so the first exact match wins when a label appears twice.
	 */
	static View find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/**
	 * Collects matches in pre-order into the given list and returns that same list, so the
	 * caller's order is the screen's layout order.
	 */
	static <T extends View> List<T> all(View v, Class<T> cls, List<T> out) {
		if (cls.isInstance(v))
			out.add(cls.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				all(((ViewGroup) v).getChildAt(i), cls, out);
		return out;
	}

	/**
	 * Calls the field's own focus listener by hand before setting the text so that any work the
	 * screen does on focus runs as it would for a user; this needs the field to have a focus
	 * listener.
	 */
	static void focusAndType(EditText e, String text) {
		e.requestFocus();
		e.getOnFocusChangeListener().onFocusChange(e, true);
		e.setText(text);
	}

	/**
	 * Builds each row afresh from the adapter with no recycled view, so rows scrolled off screen
	 * are included; all texts end up in one flat list, not one string per row.
	 */
	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.addAll(AppHost.texts(list.getAdapter().getView(i, null, list)));
		return out;
	}

	/** A call to the stand-in backend as the app makes it: POST /base?method=… with the JSON body. */
	static String call(String method, String json) throws Exception {
		return AccountJobsTest.call(method, json);
	}

	/** A fresh account made through the backend (SMS code, then register), logged in through the app. */
	static String freshUser() throws Exception {
		// The SMS request comes before Register, and the app login comes after it, so the new
		// account exists before the app signs in; the returned ID is read from what the login
		// stored in preferences.
		String phone = AccountJobsTest.freshPhone();
		call("common.sms", "{\"PhoneNo\":\"" + phone + "\",\"Type\":\"1\"}");
		call("Register", "{\"Username\":\"" + phone + "\",\"Password\":\"abc123\"}");
		AppHost.login(phone, "abc123");
		return AccountPreferences.getInstance(RuntimeEnvironment.getApplication()).getUserId();
	}

	/**
	 * Goes home screen, side menu, insurance list, first row, detail screen; every insurance test
	 * starts from that first product.
	 */
	static BaoXianDetialActivity insuranceDetail() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.baoxian_TextView);
		BaoXianActivity list = follow(BaoXianActivity.class);
		ListView lv = (ListView) list.findViewById(R.id.listView);
		tapRow(lv, 0);
		return follow(BaoXianDetialActivity.class);
	}

	/** Picks a date on the calendar screen the date row opened (its result RILIRESULT, code 1001). */
	static void pickDate(BaoXianDetialActivity detail, int viewId, String date) throws Exception {
		// The date row must open the calendar screen; its reply is then delivered straight to the
		// detail screen as request code 1001 with the date under RILIRESULT, without running the
		// calendar.
		tap(detail, viewId);
		Intent pick = next();
		assertEquals(JiudianRiliActivity.class.getName(), pick.getComponent().getClassName());
		shadowOf(detail).receiveResult(pick, 1001, new Intent().putExtra("RILIRESULT", date));
	}

	static String plusDays(int days) {
		// The int count is multiplied by a long constant, so the sum is done in long and cannot
		// overflow; plusDays(30) is today plus 30 × 86,400,000 ms, formatted as year-month-day.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}

	// ---- browse insurance ----

	@Test
	public void browseInsuranceFromHomeMenu() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.baoxian_TextView);
		BaoXianActivity list = follow(BaoXianActivity.class);
		assertTrue(shown(list).contains("旅游保险"));
		List<String> rows = rows((ListView) list.findViewById(R.id.listView));
		assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("平安保险", "人保财险", "安联保险", "热销", "50.0")));
	}

	// ---- quote and buy ----

	@Test
	public void quoteAndBuyInsuranceToSuccessScreen() throws Exception {
		String userId = freshUser();
		BaoXianDetialActivity detail = insuranceDetail();
		assertTrue(shown(detail).contains("含境外紧急救援"));
		clickText(detail.getWindow().getDecorView(), "尊享款");
		assertTrue(shown(detail).contains("8-15天"));
		clickText(detail.getWindow().getDecorView(), "1-7天");
		tap(detail, R.id.adultPlus);
		tap(detail, R.id.childPlus);
		assertEquals("158.0", ((TextView) detail.findViewById(R.id.totalPriceView)).getText().toString());
		pickDate(detail, R.id.startDateView, plusDays(30));
		pickDate(detail, R.id.endDateView, plusDays(33));
		// Start +30 and end +33 days give a span of 3 days.
		assertEquals("共3天", ((TextView) detail.findViewById(R.id.dayCountView)).getText().toString());
		click(detail, R.id.buyButton);

		BeiBaoRenActivity people = follow(BeiBaoRenActivity.class);
		// Only the boxes inside the passenger container are counted; they are filled as name, ID,
		// name, ID for the two insured people.
		List<EditText> edits = all(people.findViewById(R.id.passenger_container), EditText.class, new ArrayList<EditText>());
		assertEquals(4, edits.size());
		focusAndType(edits.get(0), "张旅行");
		focusAndType(edits.get(1), "110101199005010012");
		focusAndType(edits.get(2), "张小宝");
		focusAndType(edits.get(3), "110101201501010011");
		((EditText) people.findViewById(R.id.applicant_name_edit)).setText("张旅行");
		((EditText) people.findViewById(R.id.applicant_id_edit)).setText("110101199005010013");
		((EditText) people.findViewById(R.id.applicant_phone_edit)).setText("13800000000");
		((EditText) people.findViewById(R.id.applicant_email_edit)).setText("zhang@example.com");
		// The applicant ID differs from the first insured's ID only in its last digit, and the
		// screen rejects it with a toast before anything is sent; the corrected ID is then
		// accepted.
		tap(people, R.id.bottom_bar_action_button);
		assertEquals("投保人身份证输入不合法请重新输入！", toast());
		((EditText) people.findViewById(R.id.applicant_id_edit)).setText("110101199005010012");
		click(people, R.id.bottom_bar_action_button);
		follow(DingdanChengGongActivity.class);
		String orders = call("order.list", "{\"UserId\":\"" + userId + "\",\"OrderState\":0}");
		assertTrue(orders, orders.contains("境外旅游意外险") && orders.contains("\"TotalPrice\":158"));
		// With (?s) the pattern spans line breaks, and the greedy prefix means the last OrderId in
		// the answer is captured; a fresh user has only this one order.
		String id = orders.replaceAll("(?s).*\"OrderId\":\"(\\d+)\".*", "$1");
		String order = call("order.detail", "{\"UserId\":\"" + userId + "\",\"OrderId\":\"" + id + "\"}");
		assertTrue(order, order.contains("张小宝") && order.contains("110101201501010011"));
	}

	@Test
	public void planPeopleAndDateChecks() throws Exception {
		BaoXianDetialActivity detail = insuranceDetail();
		tap(detail, R.id.buyButton);
		assertEquals("请选择保障计划以及旅行计划", toast());
		clickText(detail.getWindow().getDecorView(), "基础款");
		clickText(detail.getWindow().getDecorView(), "1-7天");
		tap(detail, R.id.adultMinus);
		assertEquals("0", ((TextView) detail.findViewById(R.id.adultCountView)).getText().toString());
		tap(detail, R.id.buyButton);
		assertEquals("请选择人数", toast());
		tap(detail, R.id.adultPlus);
		tap(detail, R.id.buyButton);
		assertEquals("请选择旅行开始时间", toast());
		pickDate(detail, R.id.startDateView, plusDays(30));
		// An end date 2 days before the start is refused; +41 against +30 is 11 days, more than
		// the 10 allowed.
		pickDate(detail, R.id.endDateView, plusDays(28));
		assertEquals("返回的时间不能早于出发时间", toast());
		pickDate(detail, R.id.endDateView, plusDays(41));
		assertEquals("最多出行10天", toast());
		// The toast is cleared so the next assertion proves that pressing buy shows the 10-day
		// message again instead of seeing the old one, and no screen opens.
		ShadowToast.reset();
		tap(detail, R.id.buyButton);
		assertEquals("最多出行10天", toast());
		assertEquals(null, next());
	}

	// ---- orders by tab, detail screens, cancel ----

	static Gerenzhongxin_DingdanzhongxinActivity orderCentre() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.gerenzhongxin_TextView);
		Gerenzhongxin_ShouyeActivity pc = follow(Gerenzhongxin_ShouyeActivity.class);
		tap(pc, R.id.header_order_layout);
		return follow(Gerenzhongxin_DingdanzhongxinActivity.class);
	}

	/** The list of the order centre's page (0 all, 1 unfinished, 2 to review). */
	static ListView page(Activity a, int index) throws Exception {
		// The order centre keeps one list per tab in a private array, which is read by reflection
		// because the pages are not reachable by id.
		java.lang.reflect.Field f = a.getClass().getDeclaredField("listViews");
		f.setAccessible(true);
		return ((ListView[]) f.get(a))[index];
	}

	@Test
	public void ordersByTabAndDetailScreens() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_DingdanzhongxinActivity orders = orderCentre();
		String all = shown(orders);
		assertTrue(all, all.contains("日本单次旅游签证") && all.contains("三亚5日双飞跟团游") && all.contains("支付") && all.contains("评价"));
		ListView allList = page(orders, 0);
		tapRow(allList, 0);
		String visa = shown(follow(Gerenzhongxin_Qianzheng_DingdanxiangqingActivity.class));
		assertTrue(visa, visa.contains("日本单次旅游签证") && visa.contains("办理份数: 1个成人") && visa.contains("订单价格:399.0元"));
		tapRow(allList, 1);
		String tour = shown(follow(Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity.class));
		assertTrue(tour, tour.contains("三亚5日双飞跟团游") && tour.contains("出游人数:2成人0儿童") && tour.contains("李小美"));

		// 近一个月：按时间段重新请求（period 30）；三十天内没有订单（后台记下的请求和回答）
		View allPage = (View) allList.getParent().getParent();
		// Backend requests are logged to System.out, so output is captured while the tab is
		// clicked and always restored in finally, even if the click throws.
		java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
		java.io.PrintStream out = System.out;
		System.setOut(new java.io.PrintStream(log, true, "UTF-8"));
		try {
			click(allPage.findViewById(R.id.txt_tab_gerenzhongxin_dingdanzhongxin_ljxd));
		} finally {
			System.setOut(out);
		}
		String sent = log.toString("UTF-8");
		// The pattern requires the order.list request with Period 30 and a Count of 0 to appear on
		// one log line.
		assertTrue(sent, sent.matches("(?s).*\\[backend\\] order\\.list [^\\n]*\"Period\":30[^\\n]*\"Count\":0.*"));

		clickText(orders.getWindow().getDecorView(), "未完成");
		assertEquals(1, page(orders, 1).getAdapter().getCount());
		assertTrue(rows(page(orders, 1)).contains("日本单次旅游签证"));
		clickText(orders.getWindow().getDecorView(), "待评价");
		assertEquals(1, page(orders, 2).getAdapter().getCount());
		assertTrue(rows(page(orders, 2)).contains("三亚5日双飞跟团游"));
	}

	@Test
	public void cancelOrderWithReason() throws Exception {
		String userId = freshUser();
		// The insurance order is placed straight through the backend, so it is the newest and only
		// order of this fresh user and sits in row 0 of the all-orders list.
		call("insurance.order", "{\"UserId\":\"" + userId + "\",\"InsuranceID\":802,\"adultnumber\":1,\"childrennumber\":0,"
				+ "\"name\":\"人保财险\",\"time1\":\"" + plusDays(10) + "\",\"time2\":\"" + plusDays(12) + "\",\"theprice\":\"15.0\"}");
		Gerenzhongxin_DingdanzhongxinActivity orders = orderCentre();
		ListView allList = page(orders, 0);
		tapRow(allList, 0);
		Gerenzhongxin_BaoxiandingdanxiangqingActivity detail = follow(Gerenzhongxin_BaoxiandingdanxiangqingActivity.class);
		String shown = shown(detail);
		assertTrue(shown, shown.contains("国内旅游意外险") && shown.contains("出游人数:1成人0儿童") && shown.contains("待确认"));
		tap(detail.findViewById(R.id.title_bar).findViewById(R.id.right_txt));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Picks the third reason in the dialog's list before confirming, then settle() lets the
		// cancel request finish before the backend is asked for the order's state.
		tap(dialog.getListView().getChildAt(2));
		tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		AppHost.settle();
		String list = call("order.list", "{\"UserId\":\"" + userId + "\",\"OrderState\":0}");
		assertTrue(list, list.contains("已取消"));
	}

	// ---- pay ----

	@Test
	public void payButtonOpensPayActivityAndEndsUnpaid() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_DingdanzhongxinActivity orders = orderCentre();
		clickText(orders.getWindow().getDecorView(), "支付");
		PayActivity pay = follow(PayActivity.class);
		// The expected text starts at the first bracket of the list form of the screen's texts.
		assertEquals("[签证, 日本单次旅游签证, 399.0, 支付]", shown(pay).substring(shown(pay).indexOf("[")));
		click(pay, R.id.pay);
		assertEquals("支付失败", toast());
		// This account's order is asked for by user ID 1 with OrderState 2, and must still show as
		// unpaid after the failed payment.
		String list = call("order.list", "{\"UserId\":\"1\",\"OrderState\":2}");
		assertTrue(list, list.contains("待支付"));
	}
}
