package com.alipay.e.a.a.b;

import java.util.Map;

/**
 * Stand-in for an Alipay SDK internal: a map value, or the default when the map lacks it.
 */
public final class a_2 {

	public static String a(Map<String, String> map, String key, String defaultValue) {
		String value = map == null ? null : map.get(key);
		return value == null ? defaultValue : value;
	}
}
