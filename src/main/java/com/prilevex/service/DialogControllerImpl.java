/*
 * Implements DialogController by forwarding each call to UiHelper or AppServices.dialogs, and
 * wraps the caller's DialogListener in a DialogListenerAdapter so the user's answer to a confirm
 * dialog reaches it.
 */
package com.prilevex.service;

import com.prilevex.facade.AppServices;
import com.prilevex.facade.UiHelper;

public class DialogControllerImpl implements DialogController {

    @Override
    public void dismissWaitBox() {
        UiHelper.hideWaitBox();
    }

    @Override
    public void showMessage(String message) {
        // The message appears in the loading box, not in a plain dialog.
        UiHelper.showLoading(message);
    }

    @Override
    public void showConfirmDialog(String message, DialogListener listener) {
        AppServices.dialogs.showDialogWithArgs("", message,
                3, new DialogListenerAdapter(this, listener));
    }

    @Override
    public void showTip(String message) {
        AppServices.dialogs.showMessage(message);
    }
}
