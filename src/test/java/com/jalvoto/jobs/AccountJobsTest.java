/*
 * Drives the account screens end to end under Robolectric: each test taps real views through
 * AppHost, then checks toasts, shown texts, dialogs, saved account preferences and the screens
 * started, and confirms changes by posting straight to the backend. Robolectric only records
 * activity starts, so next and follow take each start off the application's queue to inspect or
 * launch it, and results of picker screens are handed back by hand with receiveResult. click waits
 * for background requests with AppHost.settle, while tap only runs what is already due on the main
 * thread. The backend lives for the whole JVM, so tests that change passwords, profiles or
 * addresses register a fresh phone first.
 */
package com.jalvoto.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Log in, register and reset, change password, personal centre, profile, favorites, assets, contacts. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	// ---- helpers ----

	static Intent next() {
		// Removes and returns the next recorded activity start, or null when none is left; each
		// start is read once, so a later check will not see it again.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen the last click started, checking its class. */
	static <T extends Activity> T follow(Class<T> cls) throws Exception {
		Intent i = next();
		assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		// Launches the screen with the very intent the app built, so its extras reach the new
		// activity as they would in the app.
		return AppHost.launch(cls, i);
	}

	static void click(Activity a, int id) throws Exception {
		AppHost.tap(a.findViewById(id));
		// Settles after the tap so the request the click sent has answered and its main-thread
		// callbacks have run before the test checks the result.
		AppHost.settle();
	}

	/** A click whose answer shows at once (checks of the input, opening a screen): no request to wait for. */
	static void tap(Activity a, int id) {
		AppHost.tap(a.findViewById(id));
		// No waiting happens here: a reply to a background request may not have arrived yet, so
		// use click wherever the answer comes from the backend.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** Opens the home screen's side menu with its menu button, then taps the menu item. */
	static void menu(ShouyeActivity home, int id) {
		// The menu items are not shown until the menu opens, and AppHost.tap rejects a view that
		// is not shown, so this order is required.
		tap(home, R.id.tb_left);
		tap(home, id);
	}

	static void tapRight(Activity a, int titleBarId) {
		// Looking inside the given title bar picks that bar's right_txt even when other views in
		// the screen share the id.
		AppHost.tap(a.findViewById(titleBarId).findViewById(R.id.right_txt));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Sets the text without focus or key events; text change listeners on the field still run.
	 */
	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** A finger's swipe to the left across a list row, which slides it open. */
	static void swipeLeft(View row) {
		int[] at = new int[2];
		row.getLocationInWindow(at);
		// Starts at 90% of the row's width and ends at 10%, in ten moves of 8% each, 10 ms apart.
		// For a 400 px row that is 360 px down to 40 px, 320 px in 100 ms, with the up 10 ms later
		// at the same point.
		float x = at[0] + row.getWidth() * 0.9f, y = at[1] + row.getHeight() / 2f;
		View window = row.getRootView();
		long t = android.os.SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++)
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - row.getWidth() * 0.08f * i, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - row.getWidth() * 0.8f, y, 0));
		// Half a second of clock lets the row finish sliding open before the test touches what
		// lies behind it.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
	}

	/** Lets the screen draw its frames for a second, as a sliding page needs to move. */
	static void frames(Activity a) {
		// Robolectric does not draw by itself, so each pass moves the clock 17 ms, about one frame
		// at 60 per second, and draws the whole window so that work done while drawing runs. 60
		// passes cover 1020 ms, and the 320 by 480 bitmap only receives the drawing.
		android.graphics.Canvas canvas = new android.graphics.Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
			a.getWindow().getDecorView().draw(canvas);
		}
	}

	static String toast() {
		// Gives the text of the latest toast in this test, or null when none was shown; a step
		// that shows no toast leaves the previous text in place, so an unchanged value can come
		// from an earlier step.
		return ShadowToast.getTextOfLatestToast();
	}

	static String shown(Activity a) {
		// Joins every shown text into one string such as [a, b], suited to contains checks.
		return AppHost.texts(a.getWindow().getDecorView()).toString();
	}

	/** The title bar's right-hand text (完成, 保存...), when it sends a request. */
	static void titleRight(Activity a, int titleBarId) throws Exception {
		AppHost.tap(a.findViewById(titleBarId).findViewById(R.id.right_txt));
		// Waits with settle, unlike tapRight, because the save sends a request whose reply shows
		// the toast.
		AppHost.settle();
	}

	/** A call to the stand-in backend as the app makes it: POST /base?method=… with the JSON body. */
	static String call(String method, String json) throws Exception {
		// Posts to the port AppHost started the backend on; the method names are those the app
		// uses, such as login or Address.List.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.backend().port()
				+ "/base?method=" + method).openConnection();
		c.setDoOutput(true);
		c.setRequestMethod("POST");
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream o = c.getOutputStream()) {
			o.write(json.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws for an error status, so a failing call fails the test; otherwise
		// the body is read whole as UTF-8 text.
		try (InputStream in = c.getInputStream()) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			in.transferTo(b);
			return b.toString("UTF-8");
		}
	}

	/** The code the backend texted to the phone (what the user reads off the SMS). */
	@SuppressWarnings("unchecked")
	static String smsCode(String phone) throws Exception {
		Object store = store();
		// Reads the backend store's smsCodes map, keyed by phone, by reflection. It gives null for
		// a phone no code was sent to, so call it only after the send-code click has settled.
		Field s = store.getClass().getDeclaredField("smsCodes");
		s.setAccessible(true);
		return ((Map<String, String>) s.get(store)).get(phone);
	}

	/** The stand-in backend's data store, for the few cases that read or set what no call reaches. */
	static Object store() throws Exception {
		Object server = AppHost.backend();
		// setAccessible lets the read go through whatever the field's access level is.
		Field f = server.getClass().getDeclaredField("store");
		f.setAccessible(true);
		return f.get(server);
	}

	static String freshPhone() {
		// Builds 137 and then eight zero-padded digits of the microsecond clock. For example,
		// 5,000,123,456,789 ns is 5,000,123,456 µs, and mod 100,000,000 that is 123,456, so the
		// phone is 137 followed by 00123456.
		return "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
	}

	/** Registers a new account through the app's register screen and returns its phone. */
	static String register(String password) throws Exception {
		// Goes through the home menu, so the intent the register menu item builds, with its
		// extras, is what opens the screen.
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.zhuce_TextView);
		Zhuce_WangjimimaActivity reg = follow(Zhuce_WangjimimaActivity.class);
		String phone = freshPhone();
		type(reg, R.id.login_phone_nuber, phone);
		// Sending the code is a request, hence click; the toast confirms the backend accepted the
		// phone.
		click(reg, R.id.iv_numberMethod);
		assertEquals("验证码已发送", toast());
		// The code exists only after the send has settled, and it is read from the backend because
		// no SMS leaves the test.
		type(reg, R.id.login_captcha, smsCode(phone));
		type(reg, R.id.login_passoword, password);
		click(reg, R.id.tv_fankui_tijiao);
		assertEquals("注册成功！", toast());
		// On success the screen finishes itself.
		assertTrue(reg.isFinishing());
		return phone;
	}

	static void click(View v) throws Exception {
		// Same as click by id, for a view already found.
		AppHost.tap(v);
		AppHost.settle();
	}

	/** Clicks the clickable view holding the shown text. */
	static void clickText(View root, String text) throws Exception {
		View v = find(root, text);
		assertNotNull(text, v);
		// The text often sits in a child of the clickable row, so the walk climbs parents until
		// one has a click listener; when none has one up to the window root, the cast of the
		// root's parent fails.
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		click(v);
	}

	static View find(View v, String text) {
		// Matches the whole text exactly, searching depth first and returning the first hit in
		// tree order; unlike AppHost.texts, it also looks inside hidden views.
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

	/** A tap on a swipe list's row, by touch on the row's front. */
	static void tapRow(ListView list, int position) throws Exception {
		// ListView children hold only the laid-out rows, so the adapter position is turned into a
		// child index: position 3 with first visible 2 is child 1. A row off screen gives null.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		// The tap goes to the row's front view rather than the row itself.
		click(row.findViewById(R.id.front));
	}

	static Gerenzhongxin_ShouyeActivity personalCentre() throws Exception {
		// Reaches the personal centre through the home menu, as a user does.
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.gerenzhongxin_TextView);
		return follow(Gerenzhongxin_ShouyeActivity.class);
	}

	// ---- log in ----

	@Test
	public void logInFromHomeMenu() throws Exception {
		ShouyeActivity home = AppHost.launch(ShouyeActivity.class, null);
		menu(home, R.id.denglu_TextView);
		DengLuActivity login = follow(DengLuActivity.class);
		// Empty phone and empty password are caught on the screen, so tap suffices; the wrong
		// password needs the backend, hence click.
		tap(login, R.id.tv_login);
		assertEquals("请输入手机号", toast());
		type(login, R.id.et_login_username, "13800000000");
		tap(login, R.id.tv_login);
		assertEquals("请输入密码", toast());
		type(login, R.id.et_login_password, "654321");
		click(login, R.id.tv_login);
		assertEquals("密码错误", toast());
		// A refused login must leave no account saved.
		assertFalse(AccountPreferences.getInstance(login).isLoggedIn());
		type(login, R.id.et_login_password, "123456");
		click(login, R.id.tv_login);
		AccountPreferences p = AccountPreferences.getInstance(login);
		assertTrue(p.isLoggedIn());
		assertEquals("1", p.getUserId());
		assertEquals("张旅行", p.getUserName());
		// No value in the account preferences equals the typed password.
		assertFalse(login.getSharedPreferences("account", 0).getAll().containsValue("123456"));
		// A login also signs the chat SDK in, with the phone as its user.
		assertEquals("13800000000", EMChatManager.getInstance().getCurrentUser());
		// Moves the clock 600 ms so a delayed close of the login screen has run before isFinishing
		// is checked.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
		assertTrue(login.isFinishing());
	}

	/**
	 * The phone's format check answers at once, so tap suffices; whether the phone exists takes a
	 * request, hence click.
	 */
	@Test
	public void unknownPhoneAndBadFormat() throws Exception {
		DengLuActivity login = AppHost.launch(DengLuActivity.class, null);
		type(login, R.id.et_login_username, "12345");
		type(login, R.id.et_login_password, "123456");
		tap(login, R.id.tv_login);
		assertEquals("请输入正确的手机号！", toast());
		type(login, R.id.et_login_username, "13912345678");
		click(login, R.id.tv_login);
		assertEquals("用户不存在", toast());
	}

	// ---- register, reset password ----

	@Test
	public void registerThenResetPasswordWithSmsCode() throws Exception {
		// A fresh account leaves unchanged the seeded user's password, which other tests log in
		// with.
		String phone = register("abc123");
		// Registering also leaves the password out of the account preferences.
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("account", 0).getAll().containsValue("abc123"));
		AppHost.login(phone, "abc123");
		assertTrue(AccountPreferences.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());

		DengLuActivity login = AppHost.launch(DengLuActivity.class, null);
		// The forgot-password link opens the same screen as registration, in reset mode, which its
		// title shows.
		tap(login, R.id.tv_wangjimima);
		Zhuce_WangjimimaActivity reset = follow(Zhuce_WangjimimaActivity.class);
		assertTrue(shown(reset).contains("忘记密码"));
		type(reset, R.id.login_phone_nuber, phone);
		click(reset, R.id.iv_numberMethod);
		type(reset, R.id.login_captcha, smsCode(phone));
		type(reset, R.id.login_passoword, "xyz789");
		click(reset, R.id.tv_fankui_tijiao);
		assertEquals("密码修改成功！", toast());
		// Logging in straight at the backend with the new password proves the reset was stored;
		// Code "0" marks success.
		assertTrue(call("login", "{\"Username\":\"" + phone + "\",\"Password\":\"xyz789\"}").contains("\"Code\":\"0\""));
	}

	/**
	 * Launches the screen directly with the extra name, zhuce for register and mima for reset,
	 * which selects the mode.
	 */
	@Test
	public void registerChecks() throws Exception {
		Zhuce_WangjimimaActivity reg = AppHost.launch(Zhuce_WangjimimaActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), Zhuce_WangjimimaActivity.class).putExtra("name", "zhuce"));
		tap(reg, R.id.iv_numberMethod);
		assertEquals("请输入您的手机号！", toast());
		type(reg, R.id.login_phone_nuber, "13800000000");
		// A phone already registered is refused when the code is requested.
		click(reg, R.id.iv_numberMethod);
		assertEquals("该手机号已注册！", toast());
		String phone = freshPhone();
		type(reg, R.id.login_phone_nuber, phone);
		click(reg, R.id.iv_numberMethod);
		// Five digits fail one check and a wrong six-digit code fails another; the two messages
		// differ only in the closing mark, and both come without a request.
		type(reg, R.id.login_captcha, "12345");
		type(reg, R.id.login_passoword, "abc123");
		tap(reg, R.id.tv_fankui_tijiao);
		assertEquals("请输入正确的验证码", toast());
		String code = smsCode(phone);
		// Picks six digits sure to differ from the code sent: 111111 when the code is 000000, else
		// 000000.
		type(reg, R.id.login_captcha, code.equals("000000") ? "111111" : "000000");
		tap(reg, R.id.tv_fankui_tijiao);
		assertEquals("请输入正确的验证码！", toast());
		type(reg, R.id.login_captcha, code);
		// A three-letter password is below the six to eight characters the screen asks for.
		type(reg, R.id.login_passoword, "abc");
		tap(reg, R.id.tv_fankui_tijiao);
		assertEquals("请输入6-8位的正确密码！", toast());
		// None of the failed checks closes the screen.
		assertFalse(reg.isFinishing());

		Zhuce_WangjimimaActivity reset = AppHost.launch(Zhuce_WangjimimaActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), Zhuce_WangjimimaActivity.class).putExtra("name", "mima"));
		// Reset mode refuses a phone with no account.
		type(reset, R.id.login_phone_nuber, freshPhone());
		click(reset, R.id.iv_numberMethod);
		assertEquals("该手机号未注册！", toast());
	}

	// ---- change password ----

	@Test
	public void changePasswordFromPersonalCentre() throws Exception {
		String phone = register("abc123");
		AppHost.login(phone, "abc123");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		tap(pc, R.id.change_password_layout);
		Jibenxinxi_XiugaimimaActivity change = follow(Jibenxinxi_XiugaimimaActivity.class);
		// Here app_custom_back submits the form, and a blank old password is refused on the
		// screen.
		tap(change, R.id.app_custom_back);
		assertEquals("请输入原密码", toast());
		type(change, R.id.jibenxinxi_xiugaimima_op, "wrong1");
		type(change, R.id.jibenxinxi_xiugaimima_np, "new456");
		tap(change, R.id.app_custom_back);
		assertEquals("请再次输入新密码", toast());
		type(change, R.id.jibenxinxi_xiugaimima_cp, "new456");
		// Finding the old password wrong takes a request, hence click.
		click(change, R.id.app_custom_back);
		assertEquals("密码有误", toast());
		type(change, R.id.jibenxinxi_xiugaimima_op, "abc123");
		type(change, R.id.jibenxinxi_xiugaimima_cp, "new457");
		click(change, R.id.app_custom_back);
		assertEquals("两次输入的新密码不一致", toast());
		type(change, R.id.jibenxinxi_xiugaimima_cp, "new456");
		click(change, R.id.app_custom_back);
		// Success logs the user out and starts the login screen.
		assertEquals("请重新登录！", toast());
		assertFalse(AccountPreferences.getInstance(change).isLoggedIn());
		assertEquals(DengLuActivity.class.getName(), next().getComponent().getClassName());
		// The backend now accepts the new password.
		assertTrue(call("login", "{\"Username\":\"" + phone + "\",\"Password\":\"new456\"}").contains("\"Code\":\"0\""));
	}

	// ---- personal centre ----

	@Test
	public void personalCentreRowsOpenTheirScreens() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		assertTrue(shown(pc).contains("个人中心"));
		// rows and screens pair by index, so tapping rows[i] must start screens[i];
		// basic_info_layout and c_shouye_imadvto both open the edit screen.
		int[] rows = { R.id.header_order_layout, R.id.header_travel_notes_layout, R.id.basic_info_layout,
				R.id.account_layout, R.id.history_order_layout, R.id.favorite_layout, R.id.my_private_message_layout,
				R.id.history_layout, R.id.change_password_layout, R.id.c_shouye_imadvto };
		Class<?>[] screens = { Gerenzhongxin_DingdanzhongxinActivity.class, Gerenzhongxin_WodeyoujiActivity.class,
				JibenxinxiEditActivity.class, Jibenxinxi_ZhanghuzichanActivity.class, Jibenxinxi_InfoActivity.class,
				Jibenxinxi_WodeshoucahngActivity.class, SiXiang_LieBiaoActivity.class, Jibenxinxi_LishiziliaoActivity.class,
				Jibenxinxi_XiugaimimaActivity.class, JibenxinxiEditActivity.class };
		for (int i = 0; i < rows.length; i++) {
			// AppHost.tap alone suffices because the start is recorded at the tap, and next takes
			// it off the queue, so one row's start cannot be read for the next row.
			AppHost.tap(pc.findViewById(rows[i]));
			Intent started = next();
			assertNotNull(screens[i].getSimpleName(), started);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	// ---- profile and avatar ----

	@Test
	public void editProfileAndUploadAvatar() throws Exception {
		String phone = register("abc123");
		AppHost.login(phone, "abc123");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		tap(pc, R.id.basic_info_layout);
		JibenxinxiEditActivity edit = follow(JibenxinxiEditActivity.class);
		// The edit screen shows the account's phone.
		assertEquals(phone, ((TextView) edit.findViewById(R.id.jibenxinxi_edit_cellphone)).getText().toString());
		type(edit, R.id.jibenxinxi_edit_name, "王小二");
		// Input checks answer without a request, hence tapRight; a name alone is refused because
		// the gender is missing.
		tapRight(edit, R.id.common_titleBar);
		assertEquals("请选择性别", toast());
		((TextView) edit.findViewById(R.id.jibenxinxi_edit_gender)).setText("女");
		((TextView) edit.findViewById(R.id.jibenxinxi_edit_birthday)).setText("1991-02-03");
		// An email whose domain has no dot is refused.
		type(edit, R.id.jibenxinxi_edit_email, "wang@example");
		tapRight(edit, R.id.common_titleBar);
		assertEquals("邮箱格式不正确", toast());
		type(edit, R.id.jibenxinxi_edit_email, "wang@example.com");
		type(edit, R.id.jibenxinxi_edit_address, "上海市静安区南京西路1号");

		// 头像：拍照后上传，再保存资料
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppHost.tap(edit.findViewById(R.id.jibenxinxi_edit_avatar));
		// The avatar tap opens a popup window, and its first target starts the camera.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		AppHost.tap(popup.findViewById(R.id.tv_avatar_target1));
		Intent camera = next();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		// Hands back the camera's answer by hand, with the picture as a bitmap in the data extra;
		// settle then lets the upload finish.
		shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		AppHost.settle();
		// Saving sends the profile to the backend, whose user info then holds the new fields and
		// an uploaded avatar path.
		titleRight(edit, R.id.common_titleBar);
		assertEquals("资料修改成功", toast());
		String info = call("personal.userinfo", "{\"UserId\":\"" + AccountPreferences.getInstance(edit).getUserId() + "\"}");
		assertTrue(info, info.contains("王小二") && info.contains("1991-02-03") && info.contains("南京西路")
				&& info.contains("/upload/personal_uploadavatar_"));

		// 相册：打开系统图库
		AppHost.tap(edit.findViewById(R.id.jibenxinxi_edit_avatar));
		AppHost.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.tv_avatar_target2));
		Intent gallery = next();
		// The second target opens the gallery; either the pick or the get-content action is
		// accepted.
		assertTrue(Intent.ACTION_PICK.equals(gallery.getAction()) || Intent.ACTION_GET_CONTENT.equals(gallery.getAction()));
	}

	// ---- favorites ----

	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		// getView with a null convertView builds every item's row, not only those laid out on
		// screen, and the texts of all rows are flattened in order.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.addAll(AppHost.texts(list.getAdapter().getView(i, null, list)));
		return out;
	}

	@Test
	public void favoritesWithDayFiltersAndTypePicker() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		tap(pc, R.id.favorite_layout);
		Jibenxinxi_WodeshoucahngActivity fav = follow(Jibenxinxi_WodeshoucahngActivity.class);
		ListView list = (ListView) fav.findViewById(R.id.wodeshoucang_listview);
		// 7 天内只有三天前收藏的跟团游，30 天内还有二十天前收藏的签证
		assertEquals("[删除, 三亚5日双飞跟团游, ¥:2999]", rows(list).toString());
		// Switching the day filter sends a request, hence click; the list gains the older item.
		click(fav, R.id.jibenxinxi_wodeshoucang_radiobutton_second_one);
		assertEquals("[删除, 三亚5日双飞跟团游, ¥:2999, 删除, 日本单次旅游签证, ¥:399]", rows(list).toString());

		// The type picker opens as a separate screen, and its launch intent is kept to pair the
		// result with.
		tap(fav, R.id.wodeshoucang_actiontext);
		Intent pick = next();
		assertEquals(Jibenxinxi_LeixingActivity.class.getName(), pick.getComponent().getClassName());
		Jibenxinxi_LeixingActivity types = AppHost.launch(Jibenxinxi_LeixingActivity.class, pick);
		clickText(types.getWindow().getDecorView(), "签证");
		assertTrue(types.isFinishing());
		// Robolectric does not pass results back between activities, so the picker's result code
		// and intent are delivered to the favorites screen by hand; settle lets the reload finish.
		shadowOf(fav).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
		AppHost.settle();
		assertEquals("[删除, 日本单次旅游签证, ¥:399]", rows(list).toString());

		// 滑开后点删除
		swipeLeft(list.getChildAt(0));
		// The delete button can be tapped only once the swipe has slid the row open.
		AppHost.tap(list.getChildAt(0).findViewById(R.id.delete_button));
		AppHost.settle();
		// Only the visa item was listed under that type, so deleting it empties the list.
		assertEquals(0, list.getAdapter().getCount());
	}

	// ---- coupons, points, member card, exchange ----

	static String dialogText() {
		// Joins the texts of the latest dialog into one string, or gives null when no dialog was
		// shown in this test.
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		return d == null ? null : AppHost.texts(d.getWindow().getDecorView()).toString();
	}

	@Test
	public void couponsPointsAndExchange() throws Exception {
		AppHost.login("13800000000", "123456");
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		tap(pc, R.id.account_layout);
		Jibenxinxi_ZhanghuzichanActivity assets = follow(Jibenxinxi_ZhanghuzichanActivity.class);
		assertTrue(shown(assets).contains("会员卡"));
		GridView coupons = (GridView) assets.findViewById(R.id.coupons_grid);
		// The assets screen lists two coupons.
		assertEquals(2, coupons.getAdapter().getCount());
		clickText(assets.getWindow().getDecorView(), "我的积分");
		frames(assets); // 积分页滑入
		int points = Integer.parseInt(((TextView) assets.findViewById(R.id.points_value)).getText().toString());
		// At least 600 points are needed so the 600-point ticket can be bought later.
		assertTrue(points >= 600);

		// 积分页的“积分兑换”进入积分商城
		clickText(assets.getWindow().getDecorView(), "积分兑换");
		Jibenxinxi_JifenduihuanActivity shop = follow(Jibenxinxi_JifenduihuanActivity.class);
		ListView gifts = (ListView) shop.findViewById(R.id.jibenxinxi_jifenduihuan_layout_listbox);
		assertEquals("[8000, 亚龙湾酒店一晚]", rows(gifts).toString());
		// A plain tap is enough to record the start of the details screen.
		AppHost.tap(gifts.getChildAt(0));
		Jibenxinxi_DuihuanXiangqingActivity hotel = follow(Jibenxinxi_DuihuanXiangqingActivity.class);
		assertTrue(shown(hotel).contains("亚龙湾酒店一晚"));
		click(hotel, R.id.jibenxinxi_duihuanxiangqing_buy_button);
		// Buying with the contact fields empty raises a dialog, which is closed with its confirm
		// button.
		assertTrue(dialogText(), dialogText().contains("请填写联系人信息"));
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		type(hotel, R.id.jibenxinxi_duihuanxiangqing_layout_nicheng_text, "张旅行");
		type(hotel, R.id.jibenxinxi_duihuanxiangqing_layout_shouji_edit, "13800000000");
		type(hotel, R.id.jibenxinxi_duihuanxiangqing_layout_xingming_edit, "北京市朝阳区建国路88号");
		click(hotel, R.id.jibenxinxi_duihuanxiangqing_buy_button);
		// The 8000-point hotel costs more than the account holds, so the exchange is refused.
		assertTrue(dialogText(), dialogText().contains("积分不足"));
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

		// The second tab lists the e-vouchers instead.
		clickText(shop.getWindow().getDecorView(), "电子券");
		assertEquals("[600, 故宫门票兑换券]", rows(gifts).toString());
		AppHost.tap(gifts.getChildAt(0));
		Jibenxinxi_DuihuanXiangqingActivity ticket = follow(Jibenxinxi_DuihuanXiangqingActivity.class);
		click(ticket, R.id.jibenxinxi_duihuanxiangqing_buy_button);
		assertTrue(dialogText(), dialogText().contains("积分兑换成功"));
		String after = call("integral.list", "{\"UserId\":\"1\"}");
		// The backend balance dropped by exactly the ticket's 600 points.
		assertTrue(after, after.contains("\"UserJiFen\":" + (points - 600)));
	}

	// ---- contacts and addresses ----

	@Test
	public void contactsAndAddresses() throws Exception {
		String phone = register("abc123");
		AppHost.login(phone, "abc123");
		String userId = AccountPreferences.getInstance(RuntimeEnvironment.getApplication()).getUserId();
		Gerenzhongxin_ShouyeActivity pc = personalCentre();
		// Addresses and contacts share one screen, opened from history_order_layout.
		tap(pc, R.id.history_order_layout);
		Jibenxinxi_InfoActivity info = follow(Jibenxinxi_InfoActivity.class);
		ListView addresses = (ListView) info.findViewById(R.id.jibenzhuce_info_swipelistview);
		ListView contacts = (ListView) info.findViewById(R.id.jibenxinxi_info_swipeListview);

		// 添加两个地址（第一次漏填收件人）
		String[][] input = { { "王五", "杭州市西湖区文三路1号", "13600000001" }, { "钱七", "南京市鼓楼区中山路2号", "13600000003" } };
		for (String[] a : input) {
			// Each pass adds one address: the first save with the fields blank is refused, then
			// the filled form is saved.
			tap(info, R.id.jibenzhuce_info_image);
			Intent add = next();
			JibenxinxiAddressActivity addr = AppHost.launch(JibenxinxiAddressActivity.class, add);
			assertTrue(shown(addr).contains("添加地址"));
			tapRight(addr, R.id.id_titlebar);
			assertEquals("请输入收件人名称", toast());
			type(addr, R.id.id_shouhuoren, a[0]);
			type(addr, R.id.id_shouhuodizhi, a[1]);
			type(addr, R.id.id_lianxiren_mobile, a[2]);
			titleRight(addr, R.id.id_titlebar);
			assertEquals("保存成功", toast());
			// The result is delivered by hand because Robolectric does not return results; settle
			// lets the list reload.
			shadowOf(info).receiveResult(add, shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
			AppHost.settle();
		}
		assertEquals(2, addresses.getAdapter().getCount());
		assertTrue(rows(addresses).containsAll(java.util.Arrays.asList("王五", "钱七")));

		// 编辑第一个地址
		tapRow(addresses, 0);
		JibenxinxiAddressActivity editAddr = follow(JibenxinxiAddressActivity.class);
		assertTrue(shown(editAddr).contains("编辑地址信息"));
		assertEquals("王五", ((EditText) editAddr.findViewById(R.id.id_shouhuoren)).getText().toString());
		type(editAddr, R.id.id_shouhuodizhi, "杭州市西湖区文三路99号");
		// No result goes back here, so the backend's list is checked instead.
		titleRight(editAddr, R.id.id_titlebar);
		assertTrue(call("Address.List", "{\"UserId\":\"" + userId + "\"}").contains("文三路99号"));

		// 添加联系人（先漏填证件号）
		tap(info, R.id.jibenxinxi_info_image2);
		Intent addContact = next();
		JibenxinxiAddContactActivity contact = AppHost.launch(JibenxinxiAddContactActivity.class, addContact);
		type(contact, R.id.id_lianxiren_userName, "赵六");
		type(contact, R.id.id_lianxiren_mobile, "13600000002");
		// A contact without an ID number is refused on the screen.
		tapRight(contact, R.id.id_titlebar);
		assertEquals("请先填写联系人证件号码", toast());
		type(contact, R.id.id_lianxiren_dCNumber, "110101199001010017");
		titleRight(contact, R.id.id_titlebar);
		assertEquals("保存成功", toast());
		shadowOf(info).receiveResult(addContact, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
		AppHost.settle();
		assertTrue(rows(contacts).contains("赵六"));

		// 滑开后删除：第一个地址和联系人（删除键在滑开的行后面）
		swipeLeft(addresses.getChildAt(0));
		AppHost.tap(addresses.getChildAt(0).findViewById(R.id.address_deletebtn));
		// Each delete sends a request, hence settle after the tap.
		AppHost.settle();
		swipeLeft(contacts.getChildAt(0));
		AppHost.tap(contacts.getChildAt(0).findViewById(R.id.contact_deletebtn));
		AppHost.settle();
		String left = call("Address.List", "{\"UserId\":\"" + userId + "\"}");
		// The first row held the first address added, so only the second remains.
		assertTrue(left, !left.contains("王五") && left.contains("钱七"));
		assertFalse(call("Contact.List", "{\"UserId\":\"" + userId + "\"}").contains("赵六"));
	}
}
