package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.jalvoto.Gerenzhongxin_DingdanzhongxinActivity;
import com.jalvoto.Gerenzhongxin_ShouyeActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.pay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 15: travel insurance, orders and payment. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {

	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static <T extends Activity> T follow(Class<T> cls) throws Exception {
		Intent i = next();
		assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	static void click(View v) throws Exception {
		v.performClick();
		AppHost.settle();
	}

	static void click(Activity a, int id) throws Exception {
		click(a.findViewById(id));
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String shown(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	static void clickText(View root, String text) throws Exception {
		View v = find(root, text);
		assertNotNull(text, v);
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		click(v);
	}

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

	static <T extends View> List<T> all(View v, Class<T> cls, List<T> out) {
		if (cls.isInstance(v))
			out.add(cls.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				all(((ViewGroup) v).getChildAt(i), cls, out);
		return out;
	}

	static void focusAndType(EditText e, String text) {
		e.requestFocus();
		e.getOnFocusChangeListener().onFocusChange(e, true);
		e.setText(text);
	}

	// ---- 60, 61 insurance ----

	@Test
	public void job60_61_browseQuoteAndBuyInsurance() throws Exception {
		AppHost.login("13800000000", "123456");
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		click(home, R.id.baoxian_TextView);
		BaoXianActivity list = follow(BaoXianActivity.class);
		System.out.println("insurance list: " + shown(list));
		ListView lv = (ListView) list.findViewById(R.id.listView);
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		BaoXianDetialActivity detail = follow(BaoXianDetialActivity.class);
		System.out.println("insurance detail: " + shown(detail));
		click(detail, R.id.buyButton);
		System.out.println("toast: " + toast());
		ViewGroup plans = (ViewGroup) detail.findViewById(R.id.peopleRow);
		click(plans.getChildAt(0));
		ViewGroup types = (ViewGroup) detail.findViewById(R.id.dateRow);
		click(types.getChildAt(0));
		click(detail, R.id.adultPlus);
		click(detail, R.id.adultPlus);
		click(detail, R.id.childPlus);
		System.out.println("total: " + ((TextView) detail.findViewById(R.id.totalPriceView)).getText());
		click(detail, R.id.startDateView);
		Intent pickStart = next();
		shadowOf(detail).receiveResult(pickStart, 1001, new Intent().putExtra("RILIRESULT", "2027-05-01"));
		click(detail, R.id.endDateView);
		Intent pickEnd = next();
		shadowOf(detail).receiveResult(pickEnd, 1001, new Intent().putExtra("RILIRESULT", "2027-05-05"));
		System.out.println("detail after: " + shown(detail));
		click(detail, R.id.buyButton);
		BeiBaoRenActivity people = follow(BeiBaoRenActivity.class);
		System.out.println("people: " + shown(people));
		List<EditText> edits = all(people.findViewById(R.id.passenger_container), EditText.class, new ArrayList<EditText>());
		System.out.println("edits " + edits.size());
		focusAndType(edits.get(0), "张旅行");
		focusAndType(edits.get(1), "110101199005010011");
		focusAndType(edits.get(2), "李小美");
		focusAndType(edits.get(3), "110101199208080026");
		focusAndType(edits.get(4), "张小宝");
		focusAndType(edits.get(5), "110101201501010019");
		((EditText) people.findViewById(R.id.applicant_name_edit)).setText("张旅行");
		((EditText) people.findViewById(R.id.applicant_id_edit)).setText("110101199005010011");
		((EditText) people.findViewById(R.id.applicant_phone_edit)).setText("13800000000");
		((EditText) people.findViewById(R.id.applicant_email_edit)).setText("zhang@example.com");
		click(people, R.id.bottom_bar_action_button);
		System.out.println("toast: " + toast());
		DingdanChengGongActivity done = follow(DingdanChengGongActivity.class);
		System.out.println("done: " + shown(done));
	}

	// ---- 82, 83 orders ----

	@Test
	public void job82_83_ordersByTabDetailCancelPay() throws Exception {
		AppHost.login("13800000000", "123456");
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		click(home, R.id.gerenzhongxin_TextView);
		Gerenzhongxin_ShouyeActivity pc = follow(Gerenzhongxin_ShouyeActivity.class);
		click(pc, R.id.header_order_layout);
		Gerenzhongxin_DingdanzhongxinActivity orders = follow(Gerenzhongxin_DingdanzhongxinActivity.class);
		System.out.println("orders: " + shown(orders));
		clickText(orders.getWindow().getDecorView(), "未完成");
		System.out.println("unfinished: " + shown(orders));
		clickText(orders.getWindow().getDecorView(), "待评价");
		System.out.println("to review: " + shown(orders));
		clickText(orders.getWindow().getDecorView(), "全部订单");
		clickText(orders.getWindow().getDecorView(), "支付");
		PayActivity pay = follow(PayActivity.class);
		System.out.println("pay: " + shown(pay));
		click(pay, R.id.pay);
		System.out.println("toast: " + toast());
	}
}
