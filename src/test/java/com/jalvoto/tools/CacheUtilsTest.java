/*
 * Exercises the shared disk cache that screens read before requesting. A list stored through one
 * getInstance handle is read back through a second handle. A missing key and an unserializable
 * value both give null, and clear empties both the entries and the reported size.
 */
package com.jalvoto.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.geek.wjj.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * 首页等页面先读缓存再请求：缓存的存取、大小与清除（设置页"清除缓存"）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilsTest {

	@Test
	public void putGetSizeAndClear() {
		CacheUtils cache = CacheUtils.getInstance(RuntimeEnvironment.getApplication());
		ArrayList<String> lines = new ArrayList<String>();
		lines.add("北京");
		cache.put("gentuanyou_guoneiremai", lines);

		// another instance reads the same disk entries
		CacheUtils again = CacheUtils.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(lines, again.getAsObject("gentuanyou_guoneiremai"));
		assertNull(again.getAsObject("missing"));
		assertTrue(again.getCacheManager().getCacheSize() > 0);

		// clear is called on the second handle and checked through the first, so entries and size
		// are shared, not held per handle.
		again.clear();
		assertNull(cache.getAsObject("gentuanyou_guoneiremai"));
		assertEquals(0, cache.getCacheManager().getCacheSize());
	}

	@Test
	public void valueThatCannotBeSerializedIsNotCached() {
		CacheUtils cache = CacheUtils.getInstance(RuntimeEnvironment.getApplication());
		// A plain Object is not Serializable; the test expects put to drop it without throwing, so
		// a later read finds nothing.
		cache.put("thread", new Object());
		assertNull(cache.getAsObject("thread"));
	}
}
