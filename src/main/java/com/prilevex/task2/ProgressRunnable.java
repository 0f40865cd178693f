/*
 * reportProgress posts this to the main thread for asynchronous tasks; on that thread it forwards
 * the captured progress value to every scheduler listener.
 */
package com.prilevex.task2;

class ProgressRunnable implements Runnable {


    final TaskScheduler scheduler;

    final Task task;

    final double progress;

    ProgressRunnable(TaskScheduler scheduler,Task task,double progress){

        this.scheduler = scheduler;

        this.task = task;

        this.progress = progress;

    }

    @Override
    public void run() {

        scheduler.notifyProgress(task,progress);
    }
}
