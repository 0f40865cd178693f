package com.alipay.b.g;

/**
 * Stand-in for an Alipay SDK internal: one device record (utdid, tid, userId) queued by a_2.
 */
final class c {
	final a_2 a;
	final String b;
	final String c;
	final String d;

	c(a_2 owner, String utdid, String tid, String userId) {
		this.a = owner;
		this.b = utdid;
		this.c = tid;
		this.d = userId;
	}
}
