package com.alipay.e.a.a.a.a;

/**
 * Stand-in for an Alipay SDK internal: keeps the gateway URL the records would go to. Nothing
 * contacts it here.
 */
public final class a_2 {
	private static String a;

	public static void a(String gatewayUrl) {
		a = gatewayUrl;
	}
}
