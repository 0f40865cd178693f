/*
 * Loads the brand options unless optionsMap already has a key equal to the days tab's current
 * text.
 */
package com.jalvoto.ui;

class YouLunFirstFieldCheckTask implements  Runnable{
    final YouLun_SouSuoUI owner;

    YouLunFirstFieldCheckTask(YouLun_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.optionsMap == null || !owner.optionsMap.containsKey(owner.tabDays.getText().toString())) {
            owner.loadBrandOptions();
        }
    }
}
