/*
 * Runnable that, when run, also calls loadSurrounding on the GenTuanYouUI it holds.
 */
package com.jalvoto.ui;

class GenTuanYouThirdTaskRunnable implements Runnable {

    final GenTuanYouUI ui;

    GenTuanYouThirdTaskRunnable(GenTuanYouUI ui) { this.ui = ui; }

    @Override
    public void run() {
        ui.loadSurrounding();
    }
}
