package com.alipay.sdk.e;

/**
 * Stand-in for an Alipay SDK internal: a server answer; b is its JSON body.
 */
public final class b {
	public String b;
}
