package com.jalvoto.callback;

public interface IntPairListener {
    /**
     * Has a single abstract method, so it can be written as a lambda.
     */
    void onPairSelected(int a, int b); // 两个 int 值回调
}
