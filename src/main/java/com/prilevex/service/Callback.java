package com.prilevex.service;

/**
 * 回调基础接口
 */
public interface Callback {
}
