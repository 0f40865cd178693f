/*
 * Callback that pairs a string value with an on or off flag in a single call.
 */
package com.jalvoto.callback;

public interface StringFlagListener {
    void onStringFlag(String value, boolean isOn); // 开关状态回调
}
