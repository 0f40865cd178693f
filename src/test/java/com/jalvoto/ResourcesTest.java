package com.jalvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 每个布局都能加载（类名、构造方法、引用的资源都在），代码里写成数字的资源号等于生成的 R。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

	@Test
	public void everyLayoutInflatesAndNumbersInCodeMatchR() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LayoutInflater inflater = LayoutInflater.from(activity);
		List<String> failures = new ArrayList<String>();
		for (Field field : R.layout.class.getFields()) {
			try {
				inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
			} catch (Throwable e) {
				failures.add(field.getName() + ": " + e);
			}
		}
		assertTrue(String.join("\n", failures), failures.isEmpty());

		// YoujiDraftAdapter inflates 0x7f03007d and looks up 0x7f0d0373 in it
		View draft = inflater.inflate(0x7f03007d, null);
		assertTrue(draft.findViewById(0x7f0d0373) instanceof TextView);
		// ZiYouXing_ChanPinYuDingActivity compares the JiaJianKuang child ids with 2131560333/2131560335
		assertEquals(2131560333, R.id.jiajiankuang_minus);
		assertEquals(2131560335, R.id.jiajiankuang_plus);
		assertEquals(2131099721, R.string.not_connect_to_server);
		assertEquals(2131034113, R.raw.service_metadata);
		assertEquals(2130838059, R.drawable.list_item_selector);
		// TabControl reads its attributes by index: 5 is headerLocation
		assertEquals(com.prilevex.R.attr.headerLocation, com.prilevex.R.styleable.TabControl[5]);
	}
}
