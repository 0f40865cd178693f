/*
 * Callback delivering three int values together through onDateSelected; their ranges are set by
 * the caller.
 */
package com.jalvoto.callback;

public interface TripleIntListener {
    void onDateSelected(int y, int m, int d);
}
