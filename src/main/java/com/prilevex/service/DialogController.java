/*
 * Declares the user-facing calls a request makes: dismiss the wait box, show a message, show a
 * confirm dialog or show a tip.
 */
package com.prilevex.service;

public interface DialogController {
    /**
     * 取消等待提示框
     */
    void dismissWaitBox();

    /**
     * 显示消息提示框
     */
    void showMessage(String message);

    /**
     * 显示确认对话框
     */
    void showConfirmDialog(String message, DialogListener listener);

    void showTip(String message);
}
