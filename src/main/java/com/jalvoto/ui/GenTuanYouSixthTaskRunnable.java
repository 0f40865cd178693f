/*
 * Runnable that, when run, calls loadSurrounding on the GenTuanYouUI it holds.
 */
package com.jalvoto.ui;

class GenTuanYouSixthTaskRunnable implements Runnable {

    final GenTuanYouUI ui;

    GenTuanYouSixthTaskRunnable(GenTuanYouUI ui) { this.ui = ui; }

    @Override
    public void run() {
        ui.loadSurrounding();
    }
}
