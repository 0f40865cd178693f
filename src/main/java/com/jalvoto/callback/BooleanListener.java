/*
 * Callback that receives a single on or off state each time a toggle is reported.
 */
package com.jalvoto.callback;

public interface BooleanListener {
    void onToggle(boolean isOn); // 开关状态回调

}
