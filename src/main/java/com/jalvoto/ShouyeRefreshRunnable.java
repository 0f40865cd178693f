/*
 * Runnable that calls a() on the home activity's sliding menu; it holds no state besides the
 * activity.
 */
package com.jalvoto;

class ShouyeRefreshRunnable implements Runnable {
    final ShouyeActivity activity;

    ShouyeRefreshRunnable(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.slidingMenu.a();
    }
}
