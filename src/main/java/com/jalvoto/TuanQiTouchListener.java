/*
 * A touch listener for the date picker screen that always returns false. Touches are never
 * consumed, so the view's normal handling still runs.
 */
package com.jalvoto;

import android.view.MotionEvent;
import android.view.View;

/**
 * 团期触摸事件监听器。
 * 不拦截触摸事件。
 */
class TuanQiTouchListener implements View.OnTouchListener {

    private final YouLun_XuanZeTuanQIActivity tuanQiActivity;

    TuanQiTouchListener(YouLun_XuanZeTuanQIActivity activity) {
        this.tuanQiActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
