/*
 * Turns message 1 into a long click on the layout's selected item, but only while a touch is still
 * active, and marks that touch cancelled.
 */
package com.prilevex.itemsbox;

import android.os.Handler;
import android.os.Message;

class LayoutMessageHandler extends Handler {

    final VirtualizingLayout layout;

    LayoutMessageHandler(VirtualizingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1 && layout.touchActive) {
            layout.touchCancelled = true;
            layout.notifyItemLongClick(layout.selectedItem);
        }
    }
}
