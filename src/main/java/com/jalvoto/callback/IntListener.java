/*
 * Callback passing one int index whenever the caller reports a change.
 */
package com.jalvoto.callback;

public interface IntListener {
    void onIndexChanged(int index);
}
