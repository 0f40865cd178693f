/*
 * Runnable that rebuilds the given layout's items each time it runs.
 */
package com.prilevex.itemsbox;

class LayoutUpdateTask implements Runnable {

    final VirtualizingLayout layout;

    LayoutUpdateTask(VirtualizingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.rebuildItems();
    }
}
