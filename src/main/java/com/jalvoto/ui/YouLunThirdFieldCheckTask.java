/*
 * Loads the airline options unless optionsMap already contains a key equal to the airline tab's
 * current text.
 */
package com.jalvoto.ui;

class YouLunThirdFieldCheckTask implements  Runnable{

    final YouLun_SouSuoUI owner;

    YouLunThirdFieldCheckTask(YouLun_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.optionsMap == null || !owner.optionsMap.containsKey(owner.tabAirLine.getText().toString())) {
            owner.loadAirLineOptions();
        }
    }
}
