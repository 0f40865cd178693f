/*
 * Encodes text as one-line Base64 (NO_WRAP) of its UTF-8 bytes.
 */
package com.jalvoto.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码（UTF-8）。
 */
public class Encryptor {

	public static String encrypt(String text) {
		// A null text throws NullPointerException at getBytes.
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
