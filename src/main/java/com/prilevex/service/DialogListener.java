/*
 * Receives the user's answer to a confirm dialog: confirm or cancel.
 */
package com.prilevex.service;

public interface DialogListener {
    void onConfirm();

    void cancel();
}
