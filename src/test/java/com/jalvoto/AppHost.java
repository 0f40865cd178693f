package com.jalvoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Server;

/**
 * Starts the app under Robolectric: the stand-in backend, MyApplication from the manifest, then the
 * launcher screen (or -Dscreen=<Activity class> with -Dextras=key=value,...), and prints the texts the
 * screen shows. Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...]
 * The tests use its helpers to run jobs from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
	private static Server backend;

	/** The stand-in backend on the port that res/raw/service_metadata.xml names, started once per JVM. */
	public static synchronized Server backend() throws Exception {
		if (backend == null)
			backend = Server.start(Integer.getInteger("backend.port", 18080));
		return backend;
	}

	public static <T extends Activity> T launch(Class<T> cls, Intent intent) throws Exception {
		backend();
		if (intent == null)
			intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		settle();
		return c.get();
	}

	/** Logs in through the app's own login screen (seeded user 13800000000 / 123456 of stubs/backend/data.json). */
	public static void login(String phone, String password) throws Exception {
		DengLuActivity a = launch(DengLuActivity.class, null);
		((android.widget.EditText) a.findViewById(R.id.et_login_username)).setText(phone);
		((android.widget.EditText) a.findViewById(R.id.et_login_password)).setText(password);
		tap(a.findViewById(R.id.tv_login));
		settle();
	}

	/** Lets background requests finish and runs what they post to the main thread. */
	public static void settle() throws InterruptedException {
		for (int i = 0; i < 15; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Taps the view as a finger does: a touch down and up at its centre, sent through its window, so
	 * that a control that is hidden, 0 px or covered is not reached. Fails when no finger could see it.
	 */
	public static void tap(View v) {
		if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0)
			throw new AssertionError("can't be tapped (hidden or 0 px): " + v);
		v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		View window = v.getRootView();
		long t = android.os.SystemClock.uptimeMillis();
		android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
		android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
		window.dispatchTouchEvent(down);
		window.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		// A list row's click runs once its pressed state has shown (past the tap timeout, 100 ms).
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
	}

	/** The texts of the shown TextViews (buttons included) under the view, in tree order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void run() throws Exception {
		String screen = System.getProperty("screen", ShouyeActivity.class.getName());
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(screen);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		String extras = System.getProperty("extras", "");
		for (String kv : extras.split(","))
			if (kv.contains("="))
				intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
		Activity a = launch(cls, intent);
		// The home feed loads parts in delayed posts: move the clock past them, then let the requests finish.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		settle();
		System.out.println("== " + screen);
		for (String t : texts(a.getWindow().getDecorView()))
			System.out.println(t);
	}
}
