/*
 * Carries no data, so implementers react only to the fact that onAction was called.
 */
package com.jalvoto.callback;

/** 极简通用回调：只关心一次“动作触发” */
public interface SimpleActionListener {
    void onAction();
}
