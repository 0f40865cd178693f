/*
 * Three no-argument hooks, onStart2, onStop2 and onRefresh, that a caller invokes at its own
 * points.
 */
package com.jalvoto.callback;

public interface LifecycleListener {
    void onStart2();
    void onStop2();
    void onRefresh();
}
