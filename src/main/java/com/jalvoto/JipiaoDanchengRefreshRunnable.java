package com.jalvoto;

/**
 * Runs the search with newly picked filters (posted from onActivityResult).
 */
class JipiaoDanchengRefreshRunnable implements Runnable {
    final JipiaoDanchengActivity activity;

    JipiaoDanchengRefreshRunnable(JipiaoDanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.search();
    }
}
