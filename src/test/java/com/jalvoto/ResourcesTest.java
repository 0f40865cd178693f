/*
 * Inflates every layout of the app's R under a plain Application and gathers each failure with its
 * layout name, so one run reports all broken layouts at once. It then checks that TabControl's
 * styleable array holds headerLocation at index 5.
 */
package com.jalvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 每个布局都能加载（类名、构造方法、引用的资源都在），按下标读取的属性与生成的 R 一致。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

	@Test
	public void everyLayoutInflatesAndAttrsReadByIndexMatchR() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LayoutInflater inflater = LayoutInflater.from(activity);
		List<String> failures = new ArrayList<String>();
		// getFields yields one public int per layout id, and getInt(null) reads it because the
		// fields are static.
		for (Field field : R.layout.class.getFields()) {
			try {
				// The throwaway FrameLayout supplies layout params for the root without attaching
				// it.
				inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
			} catch (Throwable e) {
				failures.add(field.getName() + ": " + e);
			}
		}
		assertTrue(String.join("\n", failures), failures.isEmpty());

		// TabControl reads its attributes by index: 5 is headerLocation
		assertEquals(com.prilevex.R.attr.headerLocation, com.prilevex.R.styleable.TabControl[5]);
	}
}
