/*
 * Runnable that, when run, also calls loadOutboundHot on the GenTuanYouUI it holds.
 */
package com.jalvoto.ui;

class GenTuanYouSecondTaskRunnable implements Runnable {

    final GenTuanYouUI ui;

    GenTuanYouSecondTaskRunnable(GenTuanYouUI ui) { this.ui = ui; }

    @Override
    public void run() {
        ui.loadOutboundHot();
    }
}
