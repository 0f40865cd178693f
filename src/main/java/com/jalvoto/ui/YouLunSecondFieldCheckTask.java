/*
 * Loads the days options unless optionsMap already has a key equal to the brand tab's current
 * text.
 */
package com.jalvoto.ui;

class YouLunSecondFieldCheckTask implements  Runnable{
    final YouLun_SouSuoUI owner;

    YouLunSecondFieldCheckTask(YouLun_SouSuoUI owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.optionsMap == null || !owner.optionsMap.containsKey(owner.tabBrand.getText().toString())) {
            owner.loadDaysOptions();
        }
    }
}
