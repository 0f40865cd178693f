package com.jalvoto;

/**
 * Runs the search for a newly picked date (posted from onActivityResult).
 */
class JipiaoDanchengLoadRunnable implements Runnable {
    final JipiaoDanchengActivity activity;

    JipiaoDanchengLoadRunnable(JipiaoDanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.search();
    }
}
