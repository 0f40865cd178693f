/*
 * Robolectric tests that drive the scenic-spot screens from the home screen: the landing list, the
 * hot and search lists with their sorting, nearby spots, the spot detail and ticket booking.
 * Before each test, System.out is split so that everything printed also lands in an in-memory log,
 * and stop() restores the old stream. line() reads the last "[backend] <method>" entry from that
 * log so tests can check the request a screen sent. landing() and detail() chain screens together
 * through next(), and names() reads spot titles from a list box's item view models.
 */
package com.jalvoto.jobs;

import static com.jalvoto.jobs.CruiseVisaJobsTest.cells;
import static com.jalvoto.jobs.CruiseVisaJobsTest.day;
import static com.jalvoto.jobs.CruiseVisaJobsTest.next;
import static com.jalvoto.jobs.CruiseVisaJobsTest.shown;
import static com.jalvoto.jobs.CruiseVisaJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvoto.AppHost;
import com.jalvoto.JingdianDetailActivity;
import com.jalvoto.Jingdian_zhifujieguoActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.rili.KCalendar;
import com.jalvoto.tools.AccountPreferences;
import com.prilevex.controls.ListBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Scenic spots and tickets, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class ScenicJobsTest {
	/**
	 * JUnit builds a new instance for each test method, so this buffer only ever holds output from
	 * the current test.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private PrintStream out;

	@Before
	public void start() throws Exception {
		// Keeps the real stream so stop() can put it back; without that, later tests would keep
		// writing into this instance's tee.
		out = System.out;
		// Autoflush makes each println reach the log at once, and UTF-8 matches the decoding in
		// line(), so the Chinese payloads compare correctly.
		System.setOut(new PrintStream(new CruiseVisaJobsTest.TeeStream(out, log), true, "UTF-8"));
		CruiseVisaJobsTest.clearMessages();
	}

	@After
	public void stop() {
		System.setOut(out);
	}

	@Test
	public void scenicLandingShowsBannerAndHotSpotsBySales() throws Exception {
		Activity landing = landing();
		List<String> t = shown(landing);
		// Checks only the relative order of three names in the rendered texts, and prints the full
		// list if the check fails.
		assertTrue(t.toString(), t.indexOf("上海迪士尼乐园") < t.indexOf("故宫博物院") && t.indexOf("故宫博物院") < t.indexOf("八达岭长城"));
		// Row 1 is the second row; the test checks only the extra on the started intent and does
		// not open the detail screen.
		tap(landing, (ListBox) landing.findViewById(R.id.jingdian_scenicspot_listbox), 1);
		assertEquals("701", shadowOf(landing).getNextStartedActivity().getStringExtra("jingdianID"));
		// 热门景点：玩家推荐列表，不显示排序栏
		AppHost.tap(landing.findViewById(R.id.jingdian_hot_sort));
		Activity hot = next(landing);
		assertEquals(List.of("上海迪士尼乐园", "蜈支洲岛", "东京塔", "故宫博物院", "八达岭长城"), names(hot));
		assertEquals(View.GONE, hot.findViewById(R.id.product_sort_footer).getVisibility());
		// a keyword typed there narrows the list to it
		android.widget.EditText box = (android.widget.EditText) hot.findViewById(R.id.search_text);
		box.setText("故宫");
		// Simulates the keyboard's search key; settle() lets the query finish before the list is
		// read.
		box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
		AppHost.settle();
		assertEquals(List.of("故宫博物院"), names(hot));
	}

	@Test
	public void searchScenicSpotsSortsByPriceAndSales() throws Exception {
		Activity landing = landing();
		AppHost.tap(landing.findViewById(R.id.jingdian_sort_second));
		Activity s = next(landing);
		assertEquals(List.of("上海迪士尼乐园", "蜈支洲岛", "东京塔", "故宫博物院", "八达岭长城"), names(s));
		// The first tap on price puts the dearest spot first, and a second tap flips to cheapest
		// first, which gives the full reversed order below.
		AppHost.tap(s.findViewById(R.id.product_sort_price));
		AppHost.settle();
		assertEquals("上海迪士尼乐园", names(s).get(0));
		AppHost.tap(s.findViewById(R.id.product_sort_price));
		AppHost.settle();
		assertEquals(List.of("八达岭长城", "故宫博物院", "东京塔", "蜈支洲岛", "上海迪士尼乐园"), names(s));
		AppHost.tap(s.findViewById(R.id.product_sort_sales));
		AppHost.settle();
		assertEquals(List.of("上海迪士尼乐园", "故宫博物院", "八达岭长城", "蜈支洲岛", "东京塔"), names(s));
		AppHost.tap(s.findViewById(R.id.jingdian_sort_level)); // 级别 降序：5A、5A、5A、4A、3A
		AppHost.settle();
		assertEquals(List.of("故宫博物院", "八达岭长城", "蜈支洲岛", "上海迪士尼乐园", "东京塔"), names(s));
	}

	@Test
	public void nearbyListsSpotsOfTheStoredCityNearestFirst() throws Exception {
		// The city must be stored before the landing screen opens, so that the nearby request
		// carries AreaName 北京.
		AccountPreferences.getInstance(app()).setLocationCity("北京");
		Activity landing = landing();
		AppHost.tap(landing.findViewById(R.id.jingdian_nearby));
		Activity near = next(landing);
		assertTrue(line("scenic.nearby").contains("\"AreaName\":\"北京\""));
		// The nearby screen uses its own list id, so the two-argument names() is needed.
		assertEquals(List.of("故宫博物院", "八达岭长城"), names(near, R.id.listview));
		tap(near, (ListBox) near.findViewById(R.id.listview), 1);
		assertEquals("702", shadowOf(near).getNextStartedActivity().getStringExtra("jingdianID"));
	}

	@Test
	public void scenicDetailWithIntroTrafficAndReviews() throws Exception {
		Activity d = detail();
		List<String> t = AppHost.texts(d.getWindow().getDecorView());
		// Detail texts include the name in angle brackets, the ticket type, its price and the
		// opening hours.
		assertTrue(t.toString(), t.contains("<故宫博物院>") && t.contains("成人票") && t.contains("¥20.0") && t.contains("08:30-17:00"));
		AppHost.tap(d.findViewById(R.id.jingdian_xiangqing_cell_intro));
		assertTrue(AppHost.texts(next(d).getWindow().getDecorView()).contains("明清两代皇家宫殿，世界文化遗产。"));
		AppHost.tap(d.findViewById(R.id.jingdian_xiangqing_cell_traffic));
		assertTrue(AppHost.texts(next(d).getWindow().getDecorView()).contains("地铁1号线天安门东站"));
		AppHost.tap(d.findViewById(R.id.jingdian_xiangqing_cell_comment));
		Activity reviews = next(d);
		assertTrue(shown(reviews).contains("一定要请讲解，收获很大。"));
		// The photo tab filter swaps which tab icon is visible.
		AppHost.tap(reviews.findViewById(R.id.photo_layout));
		assertEquals(View.VISIBLE, reviews.findViewById(R.id.photo_icon).getVisibility());
		assertEquals(View.GONE, reviews.findViewById(R.id.all_icon).getVisibility());
	}

	@Test
	public void buyTicketsWithDateCountAndContact() throws Exception {
		Activity d = detail();
		// The first child of the intro container is the first ticket row; its book button opens
		// the date picker.
		View ticket = ((ViewGroup) d.findViewById(R.id.jingdian_xiangqing_intro)).getChildAt(0);
		AppHost.tap(ticket.findViewById(R.id.book));
		Activity cal = next(d);
		AppHost.tap(cal.findViewById(R.id.jingdian_riqi_title_txt_confirm));
		assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
		// Moving to next month before picking day 15 keeps the date in the future, so the order
		// date ends in "-15".
		AppHost.tap(cal.findViewById(R.id.calendar_next_button));
		AppHost.tap(day((KCalendar) cal.findViewById(R.id.calendar_body), "15"));
		AppHost.tap(cal.findViewById(R.id.jingdian_riqi_title_txt_confirm));
		Activity form = next(cal);
		List<String> t = AppHost.texts(form.getWindow().getDecorView());
		assertTrue(t.toString(), t.contains("成人票") && t.contains("¥60.0"));

		// One tap on plus raises the count from 1 to 2, so the total is 2 × 60.0 = 120.0.
		AppHost.tap(form.findViewById(R.id.plus_button));
		assertEquals("¥120.0", ((TextView) form.findViewById(R.id.total_price_text)).getText().toString());
		// The form checks the contact name first, then the phone, so each field is filled only
		// after its own toast.
		AppHost.tap(form.findViewById(R.id.submit_button));
		assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.contact_name_edit)).setText("张旅行");
		AppHost.tap(form.findViewById(R.id.submit_button));
		assertEquals("请填写联系人电话", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.contact_phone_edit)).setText("13800000000");
		AppHost.tap(form.findViewById(R.id.submit_button));
		AppHost.settle();
		assertEquals(Jingdian_zhifujieguoActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		String sent = line("scenic.order");
		// TicketNum 2 follows from the plus tap, and the "-15" date comes from the calendar pick.
		assertTrue(sent, sent.contains("\"TicketId\":7011") && sent.contains("\"TicketNum\":2") && sent.contains("-15\"") && sent.contains("\"OrderId\""));
		// The logged order line must not contain "Code":"1".
		assertFalse(sent, sent.contains("\"Code\":\"1\""));
	}

	private Activity landing() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		AppHost.tap(home.findViewById(R.id.scenery));
		return next(home);
	}

	/** Logged in: the detail screen sends others to the login screen, booking needs a user. */
	private Activity detail() throws Exception {
		AppHost.login("13800000000", "123456");
		Activity landing = landing();
		tap(landing, (ListBox) landing.findViewById(R.id.jingdian_scenicspot_listbox), 1);
		Activity d = next(landing);
		assertTrue(d instanceof JingdianDetailActivity);
		return d;
	}

	private static List<String> names(Activity s) {
		// Search and hot lists share this list id, so this is the default.
		return names(s, R.id.sousuo_result_listbox);
	}

	private static List<String> names(Activity s, int listBox) {
		ListBox lb = (ListBox) s.findViewById(listBox);
		// cells() is run on the box first; titles then come from each item's biaoti field, and any
		// item of another type fails the cast.
		cells(s, lb);
		List<String> out = new ArrayList<String>();
		for (Object o : lb.getItems())
			out.add(((Jingdian_fujinJingdianListBoxCellVM) o).biaoti);
		return out;
	}

	private String line(String method) {
		String all = new String(log.toByteArray(), StandardCharsets.UTF_8);
		// lastIndexOf picks the most recent call; the trailing space stops one method name from
		// matching a longer name that starts with it.
		int i = all.lastIndexOf("[backend] " + method + " ");
		assertTrue(method + " was not called", i >= 0);
		// The entry runs to the next newline; println always ends a line, so the end is found.
		return all.substring(i, all.indexOf('\n', i));
	}

	private static android.content.Context app() {
		return org.robolectric.RuntimeEnvironment.getApplication();
	}
}
