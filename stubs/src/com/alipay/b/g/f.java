package com.alipay.b.g;

/**
 * Stand-in for an Alipay SDK internal: if a_2's worker dies, a later record may start a new one.
 */
final class f implements Thread.UncaughtExceptionHandler {
	final a_2 a;

	f(a_2 owner) {
		this.a = owner;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		a.e = null;
	}
}
