/*
 * Passes one untyped Object; implementers must cast it to the type the caller sends.
 */
package com.jalvoto.callback;

/** 通用对象回调 */
public interface ObjectListener {
    void onObject(Object data);
}
