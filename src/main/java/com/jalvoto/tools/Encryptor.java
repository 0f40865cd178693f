package com.jalvoto.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码与解码（UTF-8）。decode throws IllegalArgumentException for text that is not Base64.
 */
public class Encryptor {

	public static String encrypt(String text) {
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String decode(String text) {
		return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}
}
