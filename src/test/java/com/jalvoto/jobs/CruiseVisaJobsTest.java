/*
 * Drives the app's cruise and visa screens under Robolectric the way a user would: each test
 * starts at the home screen, taps views, follows every started intent by launching the named
 * activity, and then checks texts, toasts, alert boxes and the request lines the backend prints.
 * System.out is copied into an in-memory log before each test, so line() can find the last printed
 * "[backend] <method> " line and check the JSON sent. Message boxes come from the app's singleton
 * DialogQueue, so the queue is emptied before each test and message() dismisses each box it reads.
 * Shared helpers open screens, draw list boxes so their rows exist, and tap rows with real touch
 * events.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.DingdanChengGongActivity;
import com.jalvoto.JiudianRiliActivity;
import com.jalvoto.Jingdian_zhifujieguoActivity;
import com.jalvoto.QianzhengDetailActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.YouLunDetailActivity;
import com.jalvoto.rili.KCalendar;
import com.prilevex.controls.ListBox;
import com.prilevex.dialog.DialogQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Cruises and visas, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class CruiseVisaJobsTest {
	/**
	 * Everything printed during the test, kept as bytes. JUnit builds a new instance per test, so
	 * each test searches only its own output.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	/**
	 * The console stream in place before the test, restored in stop() so the next test's tee does
	 * not wrap this one.
	 */
	private PrintStream out;

	@Before
	public void start() throws Exception {
		out = System.out;
		// Autoflush and UTF-8 match line(), which decodes the buffer as UTF-8. Without the Chinese
		// text in backend lines would not compare.
		System.setOut(new PrintStream(new TeeStream(out, log), true, "UTF-8"));
		// DialogQueue is a singleton that survives between tests, so a box left by an earlier
		// screen would otherwise be what message() reads first.
		clearMessages();
	}

	@After
	public void stop() {
		// Undoing the redirect keeps later tests from teeing into this test's buffer.
		System.setOut(out);
	}

	// ---- 邮轮 ----

	@Test
	public void cruiseLandingShowsCruisesAndPortCitiesThatSearch() throws Exception {
		// open() returns the cruise landing screen reached from the home screen's cruise button.
		Activity landing = open(R.id.cruise);
		List<String> t = AppHost.texts(landing.getWindow().getDecorView());
		assertTrue(t.toString(), t.contains("歌诗达赛琳娜号 上海-福冈-上海5天4晚") && t.contains("丽星邮轮 三亚-下龙湾-三亚5天4晚"));
		assertTrue(t.toString(), t.contains("上海") && t.contains("新加坡"));
		// 港口城市 → 以城市为关键字搜索
		AppHost.tap(find(landing.getWindow().getDecorView(), "新加坡"));
		// The results screen should list only the Singapore cruise, not the Shanghai one.
		Activity results = next(landing);
		List<String> r = shown(results);
		assertTrue(r.toString(), r.contains("皇家加勒比海洋量子号 新加坡-槟城-新加坡4天3晚"));
		assertFalse(r.toString(), r.contains("歌诗达赛琳娜号 上海-福冈-上海5天4晚"));
	}

	@Test
	public void cruiseSearchFiltersAccumulateAndSortByPrice() throws Exception {
		Activity landing = open(R.id.cruise);
		AppHost.tap(landing.findViewById(R.id.edittext_youlun));
		Activity s = next(landing);
		// Runs main-looper tasks scheduled up to 400 ms ahead, so the list is read after them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		AppHost.settle();
		assertEquals(3, titles(s).size());

		// The tab with id tab_days offers the company options here. Each pick adds to the filters
		// already chosen, as the request checked below shows.
		pick(s, R.id.tab_days, "皇家加勒比");
		assertEquals(List.of("皇家加勒比海洋量子号 新加坡-槟城-新加坡4天3晚"), titles(s));
		pick(s, R.id.tab_airline, "东南亚航线");
		assertEquals(1, titles(s).size());
		// 公司仍为皇家加勒比（4天）：5-7天无结果
		pick(s, R.id.tab_brand, "5-7天");
		// Company 皇家加勒比 plus line 东南亚航线 plus 5-7 days matches nothing, so the empty-result box
		// shows.
		assertEquals("抱歉，没有找到您想要的数据", message());
		// The last list request carries all three filters at once, which proves they accumulate
		// rather than replace each other.
		String sent = line("cruises.list");
		assertTrue(sent, sent.contains("\"Tripdays\":\"5-7\"") && sent.contains("\"Company\":\"皇家加勒比\"") && sent.contains("\"LinePart\":\"东南亚航线\""));

		// A fresh landing screen gives an unfiltered list of all three cruises.
		Activity all = next(open(R.id.cruise), R.id.edittext_youlun);
		AppHost.tap(all.findViewById(R.id.price_checkbox));
		AppHost.settle();
		assertEquals(List.of("歌诗达赛琳娜号 上海-福冈-上海5天4晚", "皇家加勒比海洋量子号 新加坡-槟城-新加坡4天3晚", "丽星邮轮 三亚-下龙湾-三亚5天4晚"),
				titles(all));
		// A second tap on the price checkbox flips the order, so the cruise that was last is now
		// first.
		AppHost.tap(all.findViewById(R.id.price_checkbox));
		AppHost.settle();
		assertEquals("丽星邮轮 三亚-下龙湾-三亚5天4晚", titles(all).get(0));
	}

	@Test
	public void cruiseDetailShowsFeesItineraryReviewsAndDates() throws Exception {
		Activity d = cruiseDetail();
		List<String> t = AppHost.texts(d.getWindow().getDecorView());
		assertTrue(t.toString(), t.contains("产品编号：601") && t.contains("¥3999") && t.contains("船上剧院、儿童俱乐部"));
		// The departure dates are 56 and 84 days after today, computed by datePlus() from the same
		// clock the app uses.
		assertTrue(t.toString(), t.contains(datePlus(56)) && t.contains(datePlus(84)));

		// page() opens the sub-screen and returns the HTML the WebView was given.
		assertEquals("船票、船上餐食、港务费", page(d, R.id.youlun_detail_fee));
		assertEquals("上海登船-海上巡游-福冈-海上巡游-上海", page(d, R.id.youlun_detail_itinerary));
		assertEquals("登船需携带护照。", page(d, R.id.youlun_detail_booking_notice));
		AppHost.tap(d.findViewById(R.id.youlun_detail_comment));
		List<String> reviews = shown(next(d));
		assertTrue(reviews.toString(), reviews.contains("全部(2)") && reviews.contains("船上娱乐丰富，孩子玩得很开心。"));

		// Booking before choosing a departure shows this box and starts no screen.
		AppHost.tap(d.findViewById(R.id.youlun_detail_book));
		assertEquals("请选择团期", message());
		assertEquals(null, shadowOf(d).getNextStartedActivity());
	}

	@Test
	public void cruiseRoomCountsBerthPricesWithinLimits() throws Exception {
		// cruiseRoom() has already chosen the date and opened the room screen with one person in
		// the first room.
		Activity room = cruiseRoom();
		TextView people = (TextView) room.findViewById(R.id.youlun_order_count_all);
		TextView price = (TextView) room.findViewById(R.id.youlun_order_price);
		assertEquals("1人", people.getText().toString());
		assertEquals("3999元", price.getText().toString());
		View inner = row(room, 0);
		AppHost.tap(inner.findViewById(R.id.jiajiankuang_plus));
		AppHost.tap(inner.findViewById(R.id.jiajiankuang_plus));
		assertEquals("3人", people.getText().toString());
		// The third person in a room is charged the berth price of 1999, so 3999 + 3999 + 1999 =
		// 9997.
		assertEquals("9997元", price.getText().toString()); // 3999 + 3999 + 1999
		for (int i = 0; i < 3; i++)
			AppHost.tap(inner.findViewById(R.id.jiajiankuang_plus));
		// Six people cost exactly twice the three-person 9997, that is 19994.
		assertEquals("19994元", price.getText().toString()); // 6人：4 个铺位价 + 2 × 3999

		// 阳台房：换房重置为 1 人；不少于 1 人；最多 3 × 3 人
		View balcony = row(room, 1);
		// View id 20 selects the second room type. The count goes back to 1 and the price to that
		// room's 5999.
		AppHost.tap(room.findViewById(20));
		assertEquals("1人", people.getText().toString());
		assertEquals("5999元", price.getText().toString());
		// Going below one person is refused with a toast, and the count stays at 1.
		AppHost.tap(balcony.findViewById(R.id.jiajiankuang_minus));
		assertEquals("请至少选择一人", ShadowToast.getTextOfLatestToast());
		assertEquals("1人", people.getText().toString());
		// From 1, eight taps reach 9 and the ninth is refused with the limit toast, leaving 9.
		for (int i = 0; i < 9; i++)
			AppHost.tap(balcony.findViewById(R.id.jiajiankuang_plus));
		assertEquals("最多可选9人", ShadowToast.getTextOfLatestToast());
		assertEquals("9人", people.getText().toString());
	}

	@Test
	public void bookCruiseWithContactsChecksTravellersAndPhone() throws Exception {
		Activity room = cruiseRoom();
		// One plus tap makes two travellers, matching the "2" and "Adults":2 checked later.
		AppHost.tap(row(room, 0).findViewById(R.id.jiajiankuang_plus));
		AppHost.tap(room.findViewById(R.id.zx_youlun_zipanghou));
		Activity order = next(room);
		List<String> t = AppHost.texts(order.getWindow().getDecorView());
		assertTrue(t.toString(), t.contains("内舱房") && t.contains("2") && t.contains(datePlus(56)));

		// With no travellers chosen the count 0 differs from 2, so submit is refused.
		AppHost.tap(order.findViewById(R.id.tv_tianxiedingdan_youke_submit));
		assertEquals("选择游客人数与出游人数不符，请重新选择游客！", message());
		AppHost.tap(order.findViewById(R.id.tb_tianxiedingdan_youke_toggle_contact_list));
		// Only rows already drawn by cells() can be tapped, so both named contacts must be among
		// the laid-out rows.
		for (View c : cells(order, (ListBox) order.findViewById(R.id.lv_tianxiedingdan_youke)))
			if (c.findViewById(R.id.name) != null && ((TextView) c.findViewById(R.id.name)).getText().toString().matches("张旅行|李小美"))
				AppHost.tap(c.findViewById(R.id.container));
		// a traveller's name loads them into the form and saving updates that contact; the next
		// one typed in is added as a new contact
		ViewGroup chips = (ViewGroup) order.findViewById(R.id.fl_tianxiedingdan_youke_passenger_info);
		// Tapping the chip name loads 李小美 into the form, so the next save updates her record, Id
		// 2.
		for (int i = 0; i < chips.getChildCount(); i++)
			if (((TextView) chips.getChildAt(i).findViewById(R.id.name)).getText().toString().equals("李小美"))
				AppHost.tap(chips.getChildAt(i).findViewById(R.id.name));
		AppHost.tap(order.findViewById(R.id.tv_tianxiedingdan_youke_add_contact));
		AppHost.settle();
		assertTrue(line("Contact.Update"), line("Contact.Update").contains("\"Id\":2,"));
		((EditText) order.findViewById(R.id.ev_tianxiedingdan_youke_passenger_name)).setText("赵新客");
		((EditText) order.findViewById(R.id.ev_tianxiedingdan_youke_cert_num)).setText("E87654322");
		AppHost.tap(order.findViewById(R.id.tv_tianxiedingdan_youke_add_contact));
		AppHost.settle();
		// A name not in the list is saved as a new contact, sent with Id 0.
		assertTrue(line("Contact.Update"), line("Contact.Update").contains("\"Id\":0,\"Username\":\"赵新客\""));
		((EditText) order.findViewById(R.id.ev_tianxiedingdan_youke_contact_name)).setText("张旅行");
		AppHost.tap(order.findViewById(R.id.tv_tianxiedingdan_youke_submit));
		assertEquals("请填写联系人电话！", message());
		((EditText) order.findViewById(R.id.ev_tianxiedingdan_youke_contact_phone)).setText("1380000");
		AppHost.tap(order.findViewById(R.id.tv_tianxiedingdan_youke_submit));
		// A seven-digit number fails the phone format check, while the eleven-digit one below
		// passes.
		assertEquals("手机号码格式错误！", message());

		((EditText) order.findViewById(R.id.ev_tianxiedingdan_youke_contact_phone)).setText("13800000000");
		AppHost.tap(order.findViewById(R.id.tv_tianxiedingdan_youke_submit));
		AppHost.settle();
		assertEquals(Jingdian_zhifujieguoActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
		String sent = line("cruises.order");
		// The two chosen contacts hold different document types, so both IdCard and Passport
		// appear in one request.
		assertTrue(sent, sent.contains("\"Adults\":2") && sent.contains("\"RoomTypeId\":60101") && sent.contains("\"CertificateType\":\"IdCard\"")
				&& sent.contains("\"CertificateType\":\"Passport\"") && sent.contains("\"NewOrderId\""));
	}

	// ---- 签证 ----

	@Test
	public void visaLandingGridsAndCategoriesOpenResults() throws Exception {
		Activity landing = open(R.id.visa);
		List<String> t = AppHost.texts(landing.getWindow().getDecorView());
		assertTrue(t.toString(), t.contains("日本商务签证") && t.contains("法国探亲签证") && t.contains("新加坡旅游签证"));
		// The business category opens results holding only business visas.
		AppHost.tap(landing.findViewById(R.id.qianzheng_business));
		List<String> r = shown(next(landing));
		assertTrue(r.toString(), r.contains("日本商务签证") && !r.contains("法国探亲签证"));

		android.widget.GridView month = (android.widget.GridView) landing.findViewById(R.id.qianzheng_personal_top_grid);
		// GridView children are indexed from the first visible position, so subtracting it turns
		// adapter position 1 into a child index.
		AppHost.tap(month.getChildAt(1 - month.getFirstVisiblePosition()));
		Intent i = shadowOf(landing).getNextStartedActivity();
		assertEquals(QianzhengDetailActivity.class.getName(), i.getComponent().getClassName());
		// The grid's second item opens the detail screen with visa id 502 in the extras.
		assertEquals(502, i.getIntExtra("qianzhengID", 0));
	}

	@Test
	public void visaSearchByAreaAndTypeSortedByClicks() throws Exception {
		Activity landing = open(R.id.visa);
		AppHost.tap(landing.findViewById(R.id.qianzheng_personal_top));
		Activity s = next(landing);
		assertEquals(List.of("日本单次旅游签证", "法国申根旅游签证", "新加坡旅游签证"), visaNames(s));
		AppHost.tap(s.findViewById(R.id.qianzheng_sousuo_area_layout));
		// The area filter opens a popup, and its Asia entry leaves the Japan and Singapore visas.
		AppHost.tap(popup().getContentView().findViewById(R.id.tvAsia));
		AppHost.settle();
		assertEquals(List.of("日本单次旅游签证", "新加坡旅游签证"), visaNames(s));
		AppHost.tap(s.findViewById(R.id.product_sort_sales));
		AppHost.settle();
		// Sorting by sales keeps the Asia filter but puts Singapore first.
		assertEquals(List.of("新加坡旅游签证", "日本单次旅游签证"), visaNames(s));
		AppHost.tap(s.findViewById(R.id.qianzheng_sousuo_category_layout));
		AppHost.tap(popup().getContentView().findViewById(R.id.visa_type_dialog_business));
		AppHost.settle();
		// The business category adds to the Asia filter, leaving one visa.
		assertEquals(List.of("日本商务签证"), visaNames(s));
		AppHost.tap(s.findViewById(R.id.qianzheng_sousuo_area_layout));
		AppHost.tap(popup().getContentView().findViewById(R.id.tvAfrica));
		AppHost.settle();
		// Africa together with business matches nothing, so the empty-result box shows.
		assertEquals("抱歉，没有找到您想要的数据", message());
	}

	@Test
	public void visaDetailNoticeAndMaterials() throws Exception {
		// visaDetail() opens the second result row, the French Schengen visa with id 502.
		Activity d = visaDetail();
		List<String> t = AppHost.texts(d.getWindow().getDecorView());
		assertTrue(t.toString(), t.contains("法国申根旅游签证") && t.contains("价格：¥999") && t.contains("10个工作日") && t.contains("180天"));
		AppHost.tap(d.findViewById(R.id.layout_booking_notice));
		assertTrue(AppHost.texts(next(d).getWindow().getDecorView()).contains("需本人到场录指纹。"));
		AppHost.tap(d.findViewById(R.id.layout_materials));
		assertTrue(AppHost.texts(next(d).getWindow().getDecorView()).contains("护照、照片、行程单、酒店订单、保险。"));
	}

	@Test
	public void bookVisaWithDateContactAndNewApplicant() throws Exception {
		Activity d = visaDetail();
		AppHost.tap(d.findViewById(R.id.textView_reserve));
		Activity b = next(d);
		assertEquals("[法国申根旅游签证]", ((TextView) b.findViewById(R.id.tv3)).getText().toString());
		AppHost.tap(b.findViewById(R.id.tiao22));
		// The submit button checks fields in a fixed order. Date comes first, then applicants,
		// applicant count, then the booker's name.
		assertEquals("请填写出行日期", message());

		AppHost.tap(b.findViewById(R.id.qianzhengdate));
		// The calendar is started for a result, so it is launched by hand with the same intent and
		// its result is fed back through receiveResult.
		Intent pick = shadowOf(b).getNextStartedActivityForResult().intent;
		JiudianRiliActivity cal = AppHost.launch(JiudianRiliActivity.class, pick);
		AppHost.tap(cal.findViewById(R.id.calendar_next_button));
		// day() returns the first view in tree order whose text is exactly "15" (or its clickable
		// ancestor) in the next month's page.
		AppHost.tap(day((KCalendar) cal.findViewById(R.id.calendar_body), "15"));
		shadowOf(b).receiveResult(pick, shadowOf(cal).getResultCode(), shadowOf(cal).getResultIntent());
		String date = ((TextView) b.findViewById(R.id.qianzhengdate)).getText().toString();
		assertTrue(date, date.endsWith("-15"));
		AppHost.tap(b.findViewById(R.id.tiao22));
		assertEquals("请选择申请人并填写信息", message());

		// 新申请人：填写后存为常用联系人，再从列表选中
		String name = "王" + System.nanoTime() % 100000;
		AppHost.tap(b.findViewById(R.id.bccjconan2));
		// Saving without a name is refused before anything is sent.
		assertEquals("请填写姓名", message());
		((EditText) b.findViewById(R.id.jiuditianxie_youzhizuo2)).setText(name);
		((EditText) b.findViewById(R.id.hangbanhaoedit)).setText("E87654321");
		AppHost.tap(b.findViewById(R.id.juconan2));
		AppHost.tap(b.findViewById(R.id.bccjconan2));
		AppHost.settle();
		// The saved applicant's document type is sent as 护照.
		assertTrue(line("Contact.Update").contains("\"Certificatestype\":\"护照\""));
		AppHost.tap(b.findViewById(R.id.luxingyou));
		for (View c : cells(b, (ListBox) b.findViewById(R.id.lb222)))
			if (c.findViewById(R.id.name) != null && ((TextView) c.findViewById(R.id.name)).getText().toString().matches("张旅行|" + name))
				AppHost.tap(c.findViewById(R.id.container));
		AppHost.tap(b.findViewById(R.id.tiao22));
		// Two applicants are chosen while the person count is still one, so the count check fails.
		assertEquals("申请人数量不匹配,请重新选择", message());
		AppHost.tap(b.findViewById(R.id.jiayoudrizuo));
		// Raising the count to two doubles the 999 price: 2 × 999 = 1998.
		assertEquals("￥1998元", ((TextView) b.findViewById(R.id.tv4)).getText().toString());
		AppHost.tap(b.findViewById(R.id.tiao22));
		assertEquals("请填写预定人姓名", message());
		((EditText) b.findViewById(R.id.dingdanliuyuaninfo2)).setText("张旅行");
		((EditText) b.findViewById(R.id.dingdanliuyuaninfo1)).setText("13800000000");
		AppHost.tap(b.findViewById(R.id.tiao22));
		AppHost.settle();
		assertEquals(DingdanChengGongActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		String sent = line("visa.order");
		// The order request carries the visa id, the two applicants, the new name and the date
		// picked from the calendar.
		assertTrue(sent, sent.contains("\"VId\":502") && sent.contains("\"PersonNum\":2") && sent.contains(name) && sent.contains(date));
	}

	// ---- 步骤 ----

	private Activity open(int typeButton) throws Exception {
		// Each call launches a new home screen, so no earlier screen state leaks into the flow.
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(typeButton));
		return next(home);
	}

	/** Logged in: the detail screens send others to the login screen. */
	private Activity cruiseDetail() throws Exception {
		AppHost.login("13800000000", "123456");
		Activity landing = open(R.id.cruise);
		// Tapping the search box opens the unfiltered cruise list, and row 0 is tapped with a real
		// touch.
		Activity s = next(landing, R.id.edittext_youlun);
		tap(s, (ListBox) s.findViewById(R.id.list_box), 0);
		Activity d = next(s);
		assertTrue(d instanceof YouLunDetailActivity);
		return d;
	}

	private Activity cruiseRoom() throws Exception {
		Activity d = cruiseDetail();
		// The view with id 0 must be tapped before booking; the order screen later shows the
		// datePlus(56) date, so it is that departure.
		AppHost.tap(d.findViewById(0));
		AppHost.tap(d.findViewById(R.id.youlun_detail_book));
		return next(d);
	}

	private Activity visaDetail() throws Exception {
		AppHost.login("13800000000", "123456");
		Activity landing = open(R.id.visa);
		AppHost.tap(landing.findViewById(R.id.qianzheng_personal_bottom));
		Activity s = next(landing);
		tap(s, (ListBox) s.findViewById(R.id.sousuo_result_listbox), 1);
		return next(s);
	}

	private static View row(Activity room, int i) {
		// Each child of room_container is one room type's row with its own plus and minus buttons.
		return ((ViewGroup) room.findViewById(R.id.room_container)).getChildAt(i);
	}

	/** Opens the filter tab's popup and picks the option with that text. */
	private static void pick(Activity s, int tab, String option) throws Exception {
		// The tab opens a popup whose content view is the option list.
		AppHost.tap(s.findViewById(tab));
		ListView list = (ListView) popup().getContentView();
		// Items are matched by toString(), and only rows currently laid out can be tapped, hence
		// the first-visible offset. An option that is not found taps nothing.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (option.equals(list.getAdapter().getItem(i).toString()))
				AppHost.tap(list.getChildAt(i - list.getFirstVisiblePosition()));
		AppHost.settle();
	}

	private static String page(Activity d, int id) throws Exception {
		AppHost.tap(d.findViewById(id));
		Activity p = next(d);
		// Reads the data of the WebView's last loadDataWithBaseURL call, not what a URL would
		// load.
		return shadowOf((WebView) p.findViewById(R.id.gentuanyou_feiyong_xiangqing_neirong)).getLastLoadDataWithBaseURL().data;
	}

	private static List<String> titles(Activity s) {
		List<String> out = new ArrayList<String>();
		// Reads the ListBox's item models directly, so no drawing is needed and order is the
		// list's own.
		for (Object o : ((ListBox) s.findViewById(R.id.list_box)).getItems())
			out.add(((com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_YouLun_ItemVM) o).titleText);
		return out;
	}

	private static List<String> visaNames(Activity s) {
		List<String> out = new ArrayList<String>();
		// Every text in a drawn row that contains "签证" is collected, so a row with two such texts
		// adds both.
		for (View c : cells(s, (ListBox) s.findViewById(R.id.sousuo_result_listbox)))
			for (String t : AppHost.texts(c))
				if (t.contains("签证"))
					out.add(t);
		return out;
	}

	private String line(String method) {
		String all = new String(log.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
		// lastIndexOf picks the most recent call, so earlier requests with the same method are
		// ignored.
		int i = all.lastIndexOf("[backend] " + method + " ");
		assertTrue(method + " was not called", i >= 0);
		// The returned line runs from the "[backend]" prefix up to the newline that ends it.
		return all.substring(i, all.indexOf('\n', i));
	}

	static Activity next(Activity from, int click) throws Exception {
		AppHost.tap(from.findViewById(click));
		return next(from);
	}

	@SuppressWarnings("unchecked")
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity consumes the intent, so each started screen can be followed only
		// once.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started from " + from.getClass().getSimpleName(), i);
		// The activity class is looked up by name and launched with the same intent, so its extras
		// reach the new screen.
		return AppHost.launch((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
	}

	static PopupWindow popup() {
		// Only the most recent popup of the whole application is returned, so it must be read
		// right after the tap that opens it.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** The shown message box's text, then closes it so the next one can show. */
	static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no box exists or the latest one is already closed.
		String m = d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
		// The front box is dismissed even when null is returned, and idling lets the queue show
		// its next box.
		DialogQueue.getInstance().dismissFront();
		shadowOf(Looper.getMainLooper()).idle();
		return m;
	}

	/** Empties the app's message queue, whose front may still be a box of an earlier test's screen. */
	static void clearMessages() {
		// Pending boxes are dropped, the looper runs, and advance() moves past whatever is still
		// at the front.
		DialogQueue.getInstance().clearPending();
		shadowOf(Looper.getMainLooper()).idle();
		DialogQueue.getInstance().advance();
	}

	/** Lets the screen draw once (ListBox shows its rows from the first pre-draw on) and lays it out. */
	static void draw(Activity a) throws Exception {
		View root = a.getWindow().getDecorView();
		// ListBox fills its rows from the first pre-draw, so this call must come before measuring.
		root.getViewTreeObserver().dispatchOnPreDraw();
		AppHost.settle();
		// A fixed 480 × 4000 size gives rows real sizes and positions, and the tall height lets
		// many rows be laid out.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 4000);
	}

	static List<String> shown(Activity a) throws Exception {
		draw(a);
		return AppHost.texts(a.getWindow().getDecorView());
	}

	static List<View> cells(Activity a, ListBox lb) {
		// draw() throws checked exceptions, but visaNames() declares none, so they are rethrown
		// unchecked.
		try {
			draw(a);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ViewGroup rows = lb.getListView();
		List<View> out = new ArrayList<View>();
		for (int i = 0; i < rows.getChildCount(); i++)
			out.add(rows.getChildAt(i));
		return out;
	}

	/** A finger tap on row pos of the list box. */
	static void tap(Activity a, ListBox lb, int pos) throws Exception {
		draw(a);
		ViewGroup rows = lb.getListView();
		View c = rows.getChildAt(pos);
		int[] box = new int[2], cell = new int[2];
		lb.getLocationInWindow(box);
		c.getLocationInWindow(cell);
		// Centre of the row relative to the list box. For a box at (0,100) and a 480 × 80 row at
		// (0,160), x = 240 and y = 100.
		float x = cell[0] - box[0] + c.getWidth() / 2f, y = cell[1] - box[1] + c.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// A DOWN then an UP 50 ms later at the same point goes through the ListBox's own touch
		// handling, as a finger would.
		lb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		lb.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The view that takes the click on the text shown: the text itself or its nearest parent with a click listener. */
	static View find(View v, String text) {
		View t = text(v, text);
		// Walks up the parents until one has a click listener. If none has one the text view is
		// returned, and if the text is absent the result is null.
		for (View c = t; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null)
			if (c.hasOnClickListeners())
				return c;
		return t;
	}

	private static View text(View v, String text) {
		// Matches whole text exactly and searches depth-first, returning the first match in child
		// order.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = text(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	static View day(KCalendar k, String text) {
		return find(k, text);
	}

	static String datePlus(int days) {
		// days times 86400000L is computed in long, so large day counts do not overflow int. The
		// date is formatted in the default time zone.
		return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + days * 86400000L));
	}

	/** Copies what the backend prints (and everything else) to the console and keeps it for the test. */
	static final class TeeStream extends java.io.OutputStream {
		/**
		 * a is the console and b the test buffer; every byte goes to a first, then b.
		 */
		private final java.io.OutputStream a, b;

		TeeStream(java.io.OutputStream a, java.io.OutputStream b) {
			this.a = a;
			this.b = b;
		}

		@Override
		public synchronized void write(int c) throws java.io.IOException {
			a.write(c);
			b.write(c);
		}

		@Override
		public synchronized void write(byte[] buf, int off, int len) throws java.io.IOException {
			a.write(buf, off, len);
			b.write(buf, off, len);
		}
	}
}
