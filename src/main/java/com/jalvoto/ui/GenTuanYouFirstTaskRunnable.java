/*
 * Runnable that, when run, calls loadDomesticHot on the GenTuanYouUI it holds.
 */
package com.jalvoto.ui;

class GenTuanYouFirstTaskRunnable implements Runnable {

    final GenTuanYouUI ui;

    GenTuanYouFirstTaskRunnable(GenTuanYouUI ui) { this.ui = ui; }

    @Override
    public void run() {
        ui.loadDomesticHot();
    }
}
