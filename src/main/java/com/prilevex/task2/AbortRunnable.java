/*
 * Aborts its LoaderTask, which cancels it through the task's scheduler.
 */
package com.prilevex.task2;

class AbortRunnable implements Runnable {

    final LoaderTask task;

    AbortRunnable(LoaderTask task){

        this.task = task;
    }

    @Override
    public void run() {

        task.abort();
    }
}
