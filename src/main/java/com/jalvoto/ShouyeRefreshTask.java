/*
 * Runnable that updates the home activity's unread badge each time it runs.
 */
package com.jalvoto;

class ShouyeRefreshTask implements Runnable {
    final ShouyeActivity activity;

    ShouyeRefreshTask(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.updateUnreadBadge();
        if (this.activity.tabIndex == 0) {
        }
    }
}
