/*
 * Runnable that, when run, calls loadOutboundHot on the GenTuanYouUI it holds.
 */
package com.jalvoto.ui;

class GenTuanYouFifthTaskRunnable implements Runnable {

    final GenTuanYouUI ui;

    GenTuanYouFifthTaskRunnable(GenTuanYouUI ui) { this.ui = ui; }

    @Override
    public void run() {
        ui.loadOutboundHot();
    }
}
