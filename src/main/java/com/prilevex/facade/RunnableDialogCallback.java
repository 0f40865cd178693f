/*
 * Adapts a Runnable to DialogCallback so the same action runs whether the dialog is confirmed or
 * cancelled; DialogHelper.showMessageWithCallback uses it.
 */
package com.prilevex.facade;

import com.prilevex.dialog.DialogCallback;

class RunnableDialogCallback implements DialogCallback {
    final DialogHelper owner;
    final Runnable runnable;

    RunnableDialogCallback(DialogHelper owner, Runnable runnable) {

        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void onConfirm() {
        runnable.run();
    }

    @Override
    public void onCancel() {
        runnable.run();
    }
}
