/*
 * Closes the list activity's sort popup when run, reaching it through the item-click listener that
 * queues this task.
 */
package com.jalvoto;

class GuojiFilterDismissTask implements Runnable {

    final GuojiFilterItemClickListener listener;

    GuojiFilterDismissTask(GuojiFilterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.sortPopup.dismiss();
    }
}
