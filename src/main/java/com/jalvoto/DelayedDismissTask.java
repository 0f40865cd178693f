/*
 * Runnable that finishes the current activity through UiHelper; UpdateProfileCallback posts it 200
 * ms after a successful save.
 */
package com.jalvoto;

import com.prilevex.facade.UiHelper;

class DelayedDismissTask implements Runnable {
    private final UpdateProfileCallback owner;

    DelayedDismissTask(UpdateProfileCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 关闭当前页面
        UiHelper.finishActivity();
    }
}
