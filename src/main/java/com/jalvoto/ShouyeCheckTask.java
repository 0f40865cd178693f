/*
 * Runnable that reads the home activity's invite unread count through getInviteUnreadCount.
 */
package com.jalvoto;

class ShouyeCheckTask implements Runnable {
    final ShouyeActivity activity;

    ShouyeCheckTask(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.getInviteUnreadCount() > 0) {
        }
    }
}
