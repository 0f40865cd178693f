/*
 * Keeps one lazily created, process-wide instance that queues records built from the utdid, tid
 * and userId entries of a map. Each call to a(Map) appends a new c to the list f. On the first
 * call it also starts a worker thread that runs a new e, with a new f as the thread's
 * uncaught-exception handler. The thread field is never cleared here, so later calls only add to
 * the queue.
 */
package com.alipay.b.g;

import android.content.Context;

import java.util.LinkedList;
import java.util.Map;

public final class a_2 {
    /**
     * Created once while holding lock b; later calls get the same object and their Context
     * argument is ignored.
     */
    private static a_2 a = null;
    private static Object b = new Object();

    Context c;
    LinkedList<c> f;
    Thread e;
    volatile boolean d;

    private a_2(Context paramContext) {
        this.d = false;

        this.f = new LinkedList<c>();
        this.c = paramContext;
    }

    public static a_2 a(Context paramContext) {
        synchronized (b) {
            if (a == null) {
                a = new a_2(paramContext);
            }

            return a;
        }
    }

    public final void a(Map<String, String> data) {
        String utdid = com.alipay.e.a.a.b.a_2.a(data, "utdid", "");
        String tid = com.alipay.e.a.a.b.a_2.a(data, "tid", "");
        String userId = com.alipay.e.a.a.b.a_2.a(data, "userId", "");
        com.alipay.e.a.a.a.a.a_2.a("https://mobilegw.alipay.com/mgw.htm");

        c record = new c(this, utdid, tid, userId);
        f.addLast(record);

        if (e == null) {
            e = new Thread(new e(this));
            e.setUncaughtExceptionHandler(new f(this));
            e.start();
        }
    }
}
