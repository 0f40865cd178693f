/*
 * Closes JiudianLiebiaoActivity's filter popup when run, reaching it through the click listener
 * that posts this task.
 */
package com.jalvoto;

class LiebiaoFilterDismissTask implements Runnable {

    final LiebiaoFilterItemClickListener listener;

    LiebiaoFilterDismissTask(LiebiaoFilterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.filterPopup.dismiss();
    }
}
