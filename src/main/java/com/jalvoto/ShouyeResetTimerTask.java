/*
 * Timer task that sets the home activity's backPressed flag back to false when the timer fires.
 */
package com.jalvoto;

import java.util.TimerTask;

class ShouyeResetTimerTask extends TimerTask {
    final ShouyeActivity activity;

    ShouyeResetTimerTask(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressed = false;
    }
}
