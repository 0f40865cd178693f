package com.alipay.b.g;

/**
 * Stand-in for an Alipay SDK internal: the worker that takes a_2's queued records. Nothing is
 * sent (no Alipay server here), so it drains the queue and ends, letting a later record start a
 * new worker.
 */
final class e implements Runnable {
	final a_2 a;

	e(a_2 owner) {
		this.a = owner;
	}

	@Override
	public final void run() {
		while (a.f.poll() != null) {
		}
		a.e = null;
	}
}
