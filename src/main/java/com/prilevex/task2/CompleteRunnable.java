/*
 * Completes its LoaderTask, which passes success to the task's scheduler.
 */
package com.prilevex.task2;

class CompleteRunnable implements Runnable {

    final LoaderTask task;

    CompleteRunnable(LoaderTask task){
        this.task = task;
    }

    @Override
    public void run() {

        task.complete();
    }
}
