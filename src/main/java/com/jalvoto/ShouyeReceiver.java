/*
 * Broadcast receiver for the home screen that, on every broadcast, updates the unread badge and
 * then refreshes the unread display, in that order.
 */
package com.jalvoto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ShouyeReceiver extends BroadcastReceiver {
    final ShouyeActivity activity;

    ShouyeReceiver(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.updateUnreadBadge();
        this.activity.refreshUnreadDisplay();
        if (this.activity.tabIndex == 0 || this.activity.tabIndex != 1) {
        }
        // getAction() is dereferenced directly, so the intent must carry an action.
        if (intent.getAction().equals("action_group_changed")) {
        }
    }
}
