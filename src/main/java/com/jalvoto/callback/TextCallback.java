/*
 * Single-method text callback; having one abstract method, it can be written as a lambda.
 */
package com.jalvoto.callback;

/**
 * 通用的文本事件回调接口
 */
public interface TextCallback {
    void onText(String text);  // 通用文本回调
}
