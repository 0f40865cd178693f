/*
 * Callback that hands one String result to the implementer; it can be written as a lambda.
 */
package com.jalvoto.callback;

public interface StringResultListener {
    void onResult(String result);
}
