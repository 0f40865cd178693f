/*
 * Runnable that, when run, also calls loadDomesticHot on the GenTuanYouUI it holds.
 */
package com.jalvoto.ui;

class GenTuanYouFourthTaskRunnable implements Runnable {

    final GenTuanYouUI ui;

    GenTuanYouFourthTaskRunnable(GenTuanYouUI ui) { this.ui = ui; }

    @Override
    public void run() {
        ui.loadDomesticHot();
    }
}
