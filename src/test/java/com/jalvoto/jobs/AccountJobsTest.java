package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.jalvoto.AppHost;
import com.jalvoto.DengLuActivity;
import com.jalvoto.Gerenzhongxin_DingdanzhongxinActivity;
import com.jalvoto.Gerenzhongxin_ShouyeActivity;
import com.jalvoto.Gerenzhongxin_WodeyoujiActivity;
import com.jalvoto.JibenxinxiAddContactActivity;
import com.jalvoto.JibenxinxiAddressActivity;
import com.jalvoto.JibenxinxiEditActivity;
import com.jalvoto.Jibenxinxi_DuihuanXiangqingActivity;
import com.jalvoto.Jibenxinxi_InfoActivity;
import com.jalvoto.Jibenxinxi_JifenduihuanActivity;
import com.jalvoto.Jibenxinxi_LeixingActivity;
import com.jalvoto.Jibenxinxi_LishiziliaoActivity;
import com.jalvoto.Jibenxinxi_WodeshoucahngActivity;
import com.jalvoto.Jibenxinxi_XiugaimimaActivity;
import com.jalvoto.Jibenxinxi_ZhanghuzichanActivity;
import com.jalvoto.R;
import com.jalvoto.ShouyeActivity;
import com.jalvoto.SiXiang_LieBiaoActivity;
import com.jalvoto.Zhuce_WangjimimaActivity;
import com.jalvoto.tools.AccountPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Issue 18: log in, register and reset, change password, personal centre, profile, favorites, assets, contacts. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	// ---- helpers ----

	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen the last click started, checking its class. */
	static <T extends Activity> T follow(Class<T> cls) throws Exception {
		Intent i = next();
		assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return AppHost.launch(cls, i);
	}

	static void click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		AppHost.settle();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String shown(Activity a) {
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	/** The title bar's right-hand text (完成, 保存, 类型...). */
	static void titleRight(Activity a, int titleBarId) throws Exception {
		a.findViewById(titleBarId).findViewById(R.id.right_txt).performClick();
		AppHost.settle();
	}

	/** A call to the stand-in backend as the app makes it: POST /base?method=… with the JSON body. */
	static String call(String method, String json) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.backend().port()
				+ "/base?method=" + method).openConnection();
		c.setDoOutput(true);
		c.setRequestMethod("POST");
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream o = c.getOutputStream()) {
			o.write(json.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			in.transferTo(b);
			return b.toString("UTF-8");
		}
	}

	/** The code the backend texted to the phone (what the user reads off the SMS). */
	@SuppressWarnings("unchecked")
	static String smsCode(String phone) throws Exception {
		Object server = AppHost.backend();
		Field f = server.getClass().getDeclaredField("store");
		f.setAccessible(true);
		Object store = f.get(server);
		Field s = store.getClass().getDeclaredField("smsCodes");
		s.setAccessible(true);
		return ((Map<String, String>) s.get(store)).get(phone);
	}

	static String freshPhone() {
		return "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
	}

	/** Registers a new account through the app's register screen and returns its phone. */
	static String register(String password) throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		click(home, R.id.zhuce_TextView);
		Zhuce_WangjimimaActivity reg = follow(Zhuce_WangjimimaActivity.class);
		String phone = freshPhone();
		type(reg, R.id.login_phone_nuber, phone);
		click(reg, R.id.iv_numberMethod);
		assertEquals("验证码已发送", toast());
		type(reg, R.id.login_captcha, smsCode(phone));
		type(reg, R.id.login_passoword, password);
		click(reg, R.id.tv_fankui_tijiao);
		assertEquals("注册成功！", toast());
		assertTrue(reg.isFinishing());
		return phone;
	}

	static Gerenzhongxin_ShouyeActivity personalCentre() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		click(home, R.id.gerenzhongxin_TextView);
		return follow(Gerenzhongxin_ShouyeActivity.class);
	}

	// ---- 77 log in ----

	@Test
	public void job77_logInFromHomeMenu() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		click(home, R.id.denglu_TextView);
		DengLuActivity login = follow(DengLuActivity.class);
		click(login, R.id.tv_login);
		assertEquals("请输入手机号", toast());
		type(login, R.id.et_login_username, "13800000000");
		click(login, R.id.tv_login);
		assertEquals("请输入密码", toast());
		type(login, R.id.et_login_password, "654321");
		click(login, R.id.tv_login);
		assertEquals("密码错误", toast());
		assertFalse(AccountPreferences.getInstance(login).isLoggedIn());
		type(login, R.id.et_login_password, "123456");
		click(login, R.id.tv_login);
		AccountPreferences p = AccountPreferences.getInstance(login);
		assertTrue(p.isLoggedIn());
		assertEquals("1", p.getUserId());
		assertEquals("张旅行", p.getUserName());
		assertEquals("13800000000", EMChatManager.getInstance().getCurrentUser());
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
		assertTrue(login.isFinishing());
	}

	@Test
	public void job77_unknownPhoneAndBadFormat() throws Exception {
		DengLuActivity login = AppHost.launch(DengLuActivity.class, null);
		type(login, R.id.et_login_username, "12345");
		type(login, R.id.et_login_password, "123456");
		click(login, R.id.tv_login);
		assertEquals("请输入正确的手机号！", toast());
		type(login, R.id.et_login_username, "13912345678");
		click(login, R.id.tv_login);
		assertEquals("用户不存在", toast());
	}

	// ---- 78 register, reset password ----

	@Test
	public void job78_registerThenResetPasswordWithSmsCode() throws Exception {
		String phone = register("abc123");
		AppHost.login(phone, "abc123");
		assertTrue(AccountPreferences.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());

		DengLuActivity login = AppHost.launch(DengLuActivity.class, null);
		click(login, R.id.tv_wangjimima);
		Zhuce_WangjimimaActivity reset = follow(Zhuce_WangjimimaActivity.class);
		assertTrue(shown(reset).contains("忘记密码"));
		type(reset, R.id.login_phone_nuber, phone);
		click(reset, R.id.iv_numberMethod);
		type(reset, R.id.login_captcha, smsCode(phone));
		type(reset, R.id.login_passoword, "xyz789");
		click(reset, R.id.tv_fankui_tijiao);
		assertEquals("密码修改成功！", toast());
		assertTrue(call("login", "{\"Username\":\"" + phone + "\",\"Password\":\"xyz789\"}").contains("\"Code\":\"0\""));
	}

	@Test
	public void job78_registerChecks() throws Exception {
		Zhuce_WangjimimaActivity reg = AppHost.launch(Zhuce_WangjimimaActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), Zhuce_WangjimimaActivity.class).putExtra("name", "zhuce"));
		click(reg, R.id.iv_numberMethod);
		assertEquals("请输入您的手机号！", toast());
		type(reg, R.id.login_phone_nuber, "13800000000");
		click(reg, R.id.iv_numberMethod);
		assertEquals("该手机号已注册！", toast());
		String phone = freshPhone();
		type(reg, R.id.login_phone_nuber, phone);
		click(reg, R.id.iv_numberMethod);
		type(reg, R.id.login_captcha, "12345");
		type(reg, R.id.login_passoword, "abc123");
		click(reg, R.id.tv_fankui_tijiao);
		assertEquals("请输入正确的验证码", toast());
		String code = smsCode(phone);
		type(reg, R.id.login_captcha, code.equals("000000") ? "111111" : "000000");
		click(reg, R.id.tv_fankui_tijiao);
		assertEquals("请输入正确的验证码！", toast());
		type(reg, R.id.login_captcha, code);
		type(reg, R.id.login_passoword, "abc");
		click(reg, R.id.tv_fankui_tijiao);
		assertEquals("请输入6-8位的正确密码！", toast());
		assertFalse(reg.isFinishing());

		Zhuce_WangjimimaActivity reset = AppHost.launch(Zhuce_WangjimimaActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), Zhuce_WangjimimaActivity.class).putExtra("name", "mima"));
		type(reset, R.id.login_phone_nuber, freshPhone());
		click(reset, R.id.iv_numberMethod);
		assertEquals("该手机号未注册！", toast());
	}

	// ---- 79 change password ----

	@Test
	public void job79_changePasswordFromPersonalCentre() throws Exception {
		String phone = register("abc123");
		AppHost.login(phone, "abc123");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		click(pc, R.id.change_password_layout);
		Jibenxinxi_XiugaimimaActivity change = follow(Jibenxinxi_XiugaimimaActivity.class);
		click(change, R.id.app_custom_back);
		assertEquals("请输入原密码", toast());
		type(change, R.id.jibenxinxi_xiugaimima_op, "wrong1");
		type(change, R.id.jibenxinxi_xiugaimima_np, "new456");
		click(change, R.id.app_custom_back);
		assertEquals("请再次输入新密码", toast());
		type(change, R.id.jibenxinxi_xiugaimima_cp, "new456");
		click(change, R.id.app_custom_back);
		assertEquals("密码有误", toast());
		type(change, R.id.jibenxinxi_xiugaimima_op, "abc123");
		click(change, R.id.app_custom_back);
		assertEquals("请重新登录！", toast());
		assertFalse(AccountPreferences.getInstance(change).isLoggedIn());
		assertEquals(DengLuActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(call("login", "{\"Username\":\"" + phone + "\",\"Password\":\"new456\"}").contains("\"Code\":\"0\""));
	}

	// ---- 80 personal centre ----

	@Test
	public void job80_personalCentreRowsOpenTheirScreens() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		assertTrue(shown(pc).contains("个人中心"));
		int[] rows = { R.id.header_order_layout, R.id.header_travel_notes_layout, R.id.basic_info_layout,
				R.id.account_layout, R.id.history_order_layout, R.id.favorite_layout, R.id.my_private_message_layout,
				R.id.history_layout, R.id.change_password_layout, R.id.c_shouye_imadvto };
		Class<?>[] screens = { Gerenzhongxin_DingdanzhongxinActivity.class, Gerenzhongxin_WodeyoujiActivity.class,
				JibenxinxiEditActivity.class, Jibenxinxi_ZhanghuzichanActivity.class, Jibenxinxi_InfoActivity.class,
				Jibenxinxi_WodeshoucahngActivity.class, SiXiang_LieBiaoActivity.class, Jibenxinxi_LishiziliaoActivity.class,
				Jibenxinxi_XiugaimimaActivity.class, JibenxinxiEditActivity.class };
		for (int i = 0; i < rows.length; i++) {
			pc.findViewById(rows[i]).performClick();
			Intent started = next();
			assertNotNull(screens[i].getSimpleName(), started);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	// ---- 81 profile and avatar ----

	@Test
	public void job81_editProfileAndUploadAvatar() throws Exception {
		String phone = register("abc123");
		AppHost.login(phone, "abc123");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		click(pc, R.id.basic_info_layout);
		JibenxinxiEditActivity edit = follow(JibenxinxiEditActivity.class);
		assertEquals(phone, ((TextView) edit.findViewById(R.id.jibenxinxi_edit_cellphone)).getText().toString());
		type(edit, R.id.jibenxinxi_edit_name, "王小二");
		titleRight(edit, R.id.common_titleBar);
		assertEquals("请选择性别", toast());
		((TextView) edit.findViewById(R.id.jibenxinxi_edit_gender)).setText("女");
		((TextView) edit.findViewById(R.id.jibenxinxi_edit_birthday)).setText("1991-02-03");
		type(edit, R.id.jibenxinxi_edit_email, "wang@example");
		titleRight(edit, R.id.common_titleBar);
		assertEquals("邮箱格式不正确", toast());
		type(edit, R.id.jibenxinxi_edit_email, "wang@example.com");
		type(edit, R.id.jibenxinxi_edit_address, "上海市静安区南京西路1号");
		titleRight(edit, R.id.common_titleBar);
		AppHost.settle();
		assertEquals("资料修改成功", toast());
		String info = call("personal.userinfo", "{\"UserId\":\"" + AccountPreferences.getInstance(edit).getUserId() + "\"}");
		assertTrue(info, info.contains("王小二") && info.contains("1991-02-03") && info.contains("南京西路"));

		// 头像：相册选图后上传
		edit.findViewById(R.id.jibenxinxi_edit_avatar).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.tv_avatar_target2).performClick();
		Intent pick = next();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
	}

	// ---- 84 favorites ----

	@Test
	public void job84_favoritesWithDayFiltersAndTypePicker() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		click(pc, R.id.favorite_layout);
		Jibenxinxi_WodeshoucahngActivity fav = follow(Jibenxinxi_WodeshoucahngActivity.class);
		System.out.println("favorites: " + shown(fav));
		click(fav, R.id.jibenxinxi_wodeshoucang_radiobutton_second_one);
		System.out.println("30 days: " + shown(fav));
		click(fav, R.id.wodeshoucang_actiontext);
		Intent pick = next();
		Jibenxinxi_LeixingActivity types = AppHost.launch(Jibenxinxi_LeixingActivity.class, pick);
		System.out.println("types: " + shown(types));
		clickText(types.getWindow().getDecorView(), "签证");
		shadowOf(fav).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
		AppHost.settle();
		System.out.println("visa: " + shown(fav));
	}

	// ---- 85 coupons, points, member card, exchange ----

	@Test
	public void job85_assetsAndExchange() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		click(pc, R.id.account_layout);
		Jibenxinxi_ZhanghuzichanActivity assets = follow(Jibenxinxi_ZhanghuzichanActivity.class);
		System.out.println("assets: " + shown(assets));
		clickText(assets.getWindow().getDecorView(), "我的积分");
		System.out.println("points: " + shown(assets));
		clickText(assets.getWindow().getDecorView(), "积分兑换");
		Jibenxinxi_JifenduihuanActivity shop = follow(Jibenxinxi_JifenduihuanActivity.class);
		System.out.println("shop: " + shown(shop));
		ListView gifts = (ListView) shop.findViewById(R.id.jibenxinxi_jifenduihuan_layout_listbox);
		System.out.println("gifts " + gifts.getAdapter());
		gifts.performItemClick(gifts.getAdapter().getView(0, null, gifts), 0, 0);
		Jibenxinxi_DuihuanXiangqingActivity detail = follow(Jibenxinxi_DuihuanXiangqingActivity.class);
		System.out.println("detail: " + shown(detail));
		click(detail, R.id.jibenxinxi_duihuanxiangqing_buy_button);
		System.out.println("toast " + toast());
	}

	static void click(View v) throws Exception {
		v.performClick();
		AppHost.settle();
	}

	static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
		if (cls.isInstance(v))
			out.add(cls.cast(v));
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				collect(((android.view.ViewGroup) v).getChildAt(i), cls, out);
	}

	/** Clicks the clickable view holding the shown text. */
	static void clickText(View root, String text) throws Exception {
		View v = find(root, text);
		assertNotNull(text, v);
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
		AppHost.settle();
	}

	static View find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	// ---- 86 contacts and addresses ----

	@Test
	public void job86_contactsAndAddresses() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		click(pc, R.id.history_order_layout);
		Jibenxinxi_InfoActivity info = follow(Jibenxinxi_InfoActivity.class);
		System.out.println("info: " + shown(info));
		click(info, R.id.jibenzhuce_info_image);
		Intent addAddress = next();
		JibenxinxiAddressActivity addr = AppHost.launch(JibenxinxiAddressActivity.class, addAddress);
		System.out.println("addr: " + shown(addr));
		titleRight(addr, R.id.id_titlebar);
		System.out.println("toast " + toast());
		type(addr, R.id.id_shouhuoren, "王五");
		type(addr, R.id.id_shouhuodizhi, "杭州市西湖区文三路1号");
		type(addr, R.id.id_lianxiren_mobile, "13600000001");
		titleRight(addr, R.id.id_titlebar);
		System.out.println("toast " + toast() + " finishing " + addr.isFinishing());
		shadowOf(info).receiveResult(addAddress, shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
		AppHost.settle();
		System.out.println("info2: " + shown(info));
		click(info, R.id.jibenxinxi_info_image2);
		Intent addContact = next();
		JibenxinxiAddContactActivity contact = AppHost.launch(JibenxinxiAddContactActivity.class, addContact);
		System.out.println("contact: " + shown(contact));
		type(contact, R.id.id_lianxiren_userName, "赵六");
		type(contact, R.id.id_lianxiren_mobile, "13600000002");
		type(contact, R.id.id_lianxiren_dCNumber, "110101199001010017");
		titleRight(contact, R.id.id_titlebar);
		System.out.println("toast " + toast() + " finishing " + contact.isFinishing());
		shadowOf(info).receiveResult(addContact, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
		AppHost.settle();
		System.out.println("info3: " + shown(info));
		List<Button> deletes = new java.util.ArrayList<Button>();
		collect(info.findViewById(R.id.jibenxinxi_info_swipeListview), Button.class, deletes);
		System.out.println("contact deletes " + deletes.size());
		click(deletes.get(deletes.size() - 1));
		System.out.println("toast " + toast());
		System.out.println(call("Contact.List", "{\"UserId\":\"1\"}"));
		System.out.println(call("Address.List", "{\"UserId\":\"1\"}"));
	}
}
