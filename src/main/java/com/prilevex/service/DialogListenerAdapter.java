/*
 * Bridges the dialog library's DialogCallback to a DialogListener, forwarding onConfirm to
 * onConfirm and onCancel to cancel.
 */
package com.prilevex.service;

import com.prilevex.dialog.DialogCallback;

class DialogListenerAdapter implements DialogCallback {
    DialogListener listener;

    DialogListenerAdapter(DialogControllerImpl outer, DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.onConfirm();
    }

    @Override
    public void onCancel() {
        listener.cancel();
    }
}
