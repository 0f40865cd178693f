package com.jalvoto.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvoto.AppHost;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.SousuoQianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToursJobsTest {

	static void tap(View v) {
		int[] at = new int[2];
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		v.dispatchTouchEvent(down);
		v.dispatchTouchEvent(up);
	}

	static Activity follow(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		if (i == null)
			i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		System.out.println("-> " + i + " " + (i == null ? "" : i.getExtras()));
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	static void dump(Activity a) {
		System.out.println("== " + a.getClass().getSimpleName() + " " + AppHost.texts(a.getWindow().getDecorView()));
	}

	static android.view.ViewGroup listOf(android.view.ViewGroup v) {
		for (int i = 0; i < v.getChildCount(); i++) {
			View c = v.getChildAt(i);
			if (c instanceof android.widget.AbsListView)
				return (android.view.ViewGroup) c;
			if (c instanceof android.view.ViewGroup && listOf((android.view.ViewGroup) c) != null)
				return listOf((android.view.ViewGroup) c);
		}
		return null;
	}

	/** Taps row i of a ListBox the way a finger does: down and up on the row (ListBox turns that into an item click). */
	static void tapRow(com.prilevex.controls.ListBox lb, int i) {
		View c = listOf(lb).getChildAt(i);
		int[] a = new int[2], b = new int[2];
		c.getLocationInWindow(a);
		lb.getLocationInWindow(b);
		long t = SystemClock.uptimeMillis();
		float x = a[0] - b[0] + c.getWidth() / 2f, y = a[1] - b[1] + c.getHeight() / 2f;
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		lb.onInterceptTouchEvent(down);
		lb.onInterceptTouchEvent(up);
	}

	static void idleFor(long ms) throws Exception {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
		AppHost.settle();
	}

	static void safe(String name, Callable c) {
		try { c.run(); } catch (Throwable t) { System.out.println("!! " + name + ": " + t); t.printStackTrace(System.out); }
	}
	interface Callable { void run() throws Exception; }

	static void booking(final Activity o) throws Exception {
		safe("coupon", () -> { o.findViewById(R.id.tv_guonei_youhuiquan_duoshaozhang).performClick(); Activity y = follow(o); dump(y); });
		safe("contract", () -> { o.findViewById(R.id.tv_tianxiedingdan_hetong).performClick(); Activity y = follow(o); dump(y); });
		safe("add", () -> {
			o.findViewById(R.id.tv_tianxiedingdan_tianjia).performClick(); System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			((android.widget.EditText) o.findViewById(R.id.et_dingdanqueren_xingming)).setText("李四");
			((android.widget.EditText) o.findViewById(R.id.et_dingdanqueren_zhengjianhaoma)).setText("G12345678");
			((android.widget.RadioButton) o.findViewById(R.id.rb_good_hz)).setChecked(true);
			o.findViewById(R.id.tv_tianxiedingdan_tianjia).performClick(); AppHost.settle(); System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			o.findViewById(R.id.iv_tianxiedingdan_xialajiantou).performClick(); AppHost.settle();
			dump(o);
			View lbx = o.findViewById(R.id.lv_tianxiedingdan_youkeliebiao);
			java.util.List<View> cells = new java.util.ArrayList<View>(); cellsOf(lbx, cells);
			System.out.println("cells " + cells.size());
			for (View c : cells) c.findViewById(R.id.container).performClick();
			dump(o);
			((android.widget.EditText) o.findViewById(R.id.et_tianxiedingdan_shouji)).setText("王五");
			((android.widget.EditText) o.findViewById(R.id.et_tianxiedingdan_xingming)).setText("13900001111");
			o.findViewById(R.id.dingdanxiaoxi_yuding).performClick(); AppHost.settle();
			System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			Activity r = follow(o); dump(r);
		});
	}

	static void cellsOf(View v, java.util.List<View> out) {
		if (v instanceof com.jalvoto.cellview.Jingdian_youkeListBoxCell) out.add(v);
		else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) cellsOf(((android.view.ViewGroup) v).getChildAt(i), out);
	}

	static String toast() { return org.robolectric.shadows.ShadowToast.getTextOfLatestToast(); }

	@Test
	public void explore3() throws Exception {
		AppHost.login("13800000000", "123456");
		final ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		safe("theme", () -> {
			home.findViewById(R.id.theme_tour).performClick();
			final Activity q = follow(home); idleFor(600); dump(q);
			View hot = q.findViewById(R.id.ziyouxing_rementuijian_container);
			System.out.println("hot children " + ((android.view.ViewGroup) hot).getChildCount());
			((android.view.ViewGroup) hot).getChildAt(0).performClick();
			safe("hotitem", () -> { Activity d = follow(q); dump(d); });
			q.findViewById(R.id.zhutiyou_msgItemClick).findViewById(R.id.checking_out).performClick();
			Activity h = follow(q); dump(h);
			Intent it = new Intent(h, SousuoHouActivity.class); it.putExtra("dizhi", "东京");
			Activity h2 = AppHost.launch(SousuoHouActivity.class, it); dump(h2);
			final com.prilevex.controls.ListBox lb = (com.prilevex.controls.ListBox) findListBox(h2.getWindow().getDecorView());
			tapRow(lb, 0); Activity d = follow(h2); dump(d);
		});
		safe("local", () -> {
			((android.widget.RadioButton) home.findViewById(R.id.fenlei)).setChecked(true); AppHost.settle();
			android.widget.ListView cl = (android.widget.ListView) home.findViewById(R.id.categoryList);
			cl.performItemClick(cl.getChildAt(1), 1, 1);
			Activity s2 = follow(home); idleFor(100); dump(s2);
			android.widget.ListView cities = (android.widget.ListView) listOf((android.view.ViewGroup) s2.getWindow().getDecorView());
			System.out.println("cities " + cities.getCount());
			cities.performItemClick(cities.getChildAt(2), 2, 2);
			Activity h = follow(s2); dump(h);
			final com.prilevex.controls.ListBox lb = (com.prilevex.controls.ListBox) findListBox(h.getWindow().getDecorView());
			tapRow(lb, 0); Activity d = follow(h); dump(d);
		});
		safe("fav+phone", () -> {
			Intent di = new Intent(home, com.jalvoto.ChanPinDetailActivity.class); di.putExtra("id", "104");
			Activity d = AppHost.launch(com.jalvoto.ChanPinDetailActivity.class, di);
			d.findViewById(R.id.tupian_lunbo_checkbox).performClick(); AppHost.settle(); System.out.println("toast " + toast());
			d.findViewById(R.id.tupian_lunbo_checkbox).performClick(); AppHost.settle(); System.out.println("toast " + toast());
			d.findViewById(R.id.chanpin_xiangqing_dianhuazixun).performClick(); AppHost.settle();
			android.app.Dialog dg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
			System.out.println("dialog " + AppHost.texts(dg.getWindow().getDecorView()));
			dg.findViewById(R.id.shezhi_dianhua_xiugai_btnqueding).performClick();
			System.out.println("call " + shadowOf(d).getNextStartedActivity());
		});
	}

	static View findListBox(View v) {
		if (v instanceof com.prilevex.controls.ListBox && v.isShown()) return v;
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { View r = findListBox(((android.view.ViewGroup) v).getChildAt(i)); if (r != null) return r; }
		return null;
	}

	@Test
	public void explore2() throws Exception {
		Intent it = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SousuoHouActivity.class);
		it.putExtra("dizhi", "三亚");
		com.jalvoto.state.GlobalState.searchCategory = "跟团游";
		com.jalvoto.state.GlobalState.searchType = 1;
		AppHost.login("13800000000", "123456");
		final Activity h = AppHost.launch(SousuoHouActivity.class, it);
		dump(h);
		safe("sort", () -> { h.findViewById(R.id.control_routes_checkboxthree).performClick(); AppHost.settle(); dump(h);
			h.findViewById(R.id.control_routes_checkboxthree).performClick(); AppHost.settle(); dump(h);
			h.findViewById(R.id.control_routes_checkboxfour).performClick(); AppHost.settle();
			android.widget.PopupWindow pw = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			System.out.println("popup " + pw + " " + (pw == null ? "" : AppHost.texts(pw.getContentView())));
			View pv = pw.getContentView();
			pv.findViewById(R.id.data_filter_days_5).performClick();
			((android.widget.EditText) pv.findViewById(R.id.data_filter_min_price)).setText("3000");
			pv.findViewById(R.id.data_filter_confirm_tv).performClick(); System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			((android.widget.EditText) pv.findViewById(R.id.data_filter_max_price)).setText("5000");
			pv.findViewById(R.id.data_filter_confirm_tv).performClick(); AppHost.settle(); dump(h);
		});
		final com.prilevex.controls.ListBox lb = (com.prilevex.controls.ListBox) h.findViewById(R.id.control_routes_listbox);
		System.out.println("items " + lb.getItems() + " lv children " + listOf(lb).getChildCount());
		for (int i = 0; i < listOf(lb).getChildCount(); i++) { View c = listOf(lb).getChildAt(i); System.out.println(" child " + c.getClass() + " " + c.getTop() + "-" + c.getBottom()+ " "+ AppHost.texts(c)); }
		final Activity[] d = new Activity[1];
		safe("rowtap", () -> {
			View c = listOf(lb).getChildAt(0);
			int[] a = new int[2], b = new int[2]; c.getLocationInWindow(a); lb.getLocationInWindow(b);
			System.out.println("win dy " + (a[1]-b[1]) + " top " + c.getTop());
			for (String f : new String[] { "offset", "topRefresherHeight", "pullDownViewHeight", "decisionScenario" }) {
				java.lang.reflect.Field fl = com.prilevex.controls.ListBox.class.getDeclaredField(f); fl.setAccessible(true); System.out.println(f + "=" + fl.get(lb)); }
			tapRow(lb, 0);
			d[0] = follow(h); dump(d[0]);
		});
		if (d[0] == null) { Intent di = new Intent(h, com.jalvoto.ChanPinDetailActivity.class); di.putExtra("id", "103"); d[0] = AppHost.launch(com.jalvoto.ChanPinDetailActivity.class, di); dump(d[0]); }
		final Activity det = d[0];
		for (final int id : new int[] { R.id.chanpin_xingchengxiangqing, R.id.chanpin_feiyongxiangqing, R.id.chanpin_yudingxuzhi, R.id.chanpin_dianping, R.id.chanpin_qianzheng })
			safe("detail " + id, () -> { det.findViewById(id).performClick(); Activity x = follow(det); dump(x); });
		safe("phone", () -> { det.findViewById(R.id.chanpin_xiangqing_dianhuazixun).performClick(); AppHost.settle(); System.out.println("dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog()); });
		safe("book", () -> { det.findViewById(R.id.chanpin_xiangqing_yudingyiding).performClick(); final Activity t = follow(det); dump(t);
			boolean[] mk = com.jalvoto.adapter.CalendarAdapter.markedDays; int pos = -1;
			for (int m = 0; m < 4 && pos < 0; m++) {
			t.findViewById(R.id.riqi_right).performClick(); idleFor(100); dump(t);
			for (int i = 0; i < 42; i++) if (mk[i]) { pos = i; break; } }
			android.widget.GridView g = (android.widget.GridView) t.findViewById(R.id.gridview);
			System.out.println("pos " + pos + " gv children " + g.getChildCount());
			t.findViewById(R.id.confirm).performClick(); System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			g.performItemClick(g.getChildAt(pos), pos, pos);
			t.findViewById(R.id.assult_jjk).findViewById(R.id.jiajiankuang_plus).performClick();
			t.findViewById(R.id.assult_jjk).findViewById(R.id.jiajiankuang_plus).performClick();
			t.findViewById(R.id.child_jjk).findViewById(R.id.jiajiankuang_plus).performClick();
			dump(t);
			t.findViewById(R.id.confirm).performClick(); System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
			Activity o = follow(t); dump(o);
			booking(o);
		});
	}

	@Test
	public void explore() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		home.findViewById(R.id.group_tour).performClick();
		Activity q = follow(home);
		dump(q);
		AppHost.settle();
		dump(q);
		q.findViewById(R.id.control_gentuanyou_remaiItem).findViewById(R.id.checking_out).performClick();
		Activity h = follow(q);
		dump(h);
	}
}
