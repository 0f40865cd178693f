package com.prilevex.facade;

import com.prilevex.dialog.DialogCallback;
import com.prilevex.dialog.DialogFactory;
import com.prilevex.dialog.DialogQueue;

/**
 *
 * Provides some handy methods for working with dialogs.
 */
public class DialogHelper {
    /**
     * first option button code
     */
    public final int OPTION_FIRST = 0;
    /**
     * second option button code
     */
    public final int OPTION_SECOND = 1;
    /**
     * third option button code
     */
    public final int OPTION_THIRD = 2;
    /**
     * fourth option button code
     */
    public final int OPTION_FOURTH = 3;
    /**
     * fifth option button code
     */
    public final int OPTION_FIFTH = 4;

    /**
     * dismisses dialogs currently shown
     */
    public void dismiss() {
        // Acts only on the front entry of the dialog queue.
        DialogQueue.getInstance().dismissFront();
    }

    /**
     * Show a dialog box.
     *
     * @param content the content view
     * @param horizontalMargin horizontal margin of content view
     * @param verticalMargin vertical margin of content view
     * @param verticalGravity vertical gravity of content view
     * @param callback
     */
    public void showDialog(Object content, int horizontalMargin, int verticalMargin,
                           int verticalGravity, DialogCallback callback) {
        // Built by DialogFactory and handed to the shared DialogQueue instead of being shown
        // directly.
        DialogQueue.getInstance().enqueue(DialogFactory.createViewDialog(content, horizontalMargin,
                verticalMargin, verticalGravity, callback));
    }

    /**
     * Show a message box.
     *
     * @param message
     */
    public void showMessage(String message) {
        // Null text, option code 2 (the value of OPTION_THIRD) and no callback.
        showDialogWithArgs(null, message, 2, null);
    }

    /**
     * Shows a dialog with choices to be made.
     *
     * @param title
     * @param message
     * @param buttonMode
     * @param callback
     */
    public void showDialogWithArgs(String title, Object message, int buttonMode, DialogCallback callback) {
        // Every dialog from this helper goes through the same DialogQueue instance.
        DialogQueue.getInstance().enqueue(DialogFactory.createAlertDialog(title, message, buttonMode,
                callback));
    }

    /**
     * Shows a message box.
     *
     * @param message
     * @param callback
     */
    public void showMessageWithCallback(String message, Runnable callback) {
        // Wrapped so the Runnable runs on both confirm and cancel.
        showDialogWithArgs(null, message, 2, new RunnableDialogCallback(this,
                callback));
    }
}
