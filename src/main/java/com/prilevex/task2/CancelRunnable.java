/*
 * cancelTask posts this to the main thread for asynchronous tasks, so the scheduler's cancellation
 * handling runs there.
 */
package com.prilevex.task2;

class CancelRunnable implements Runnable {

    final TaskScheduler scheduler;

    final Task task;

    CancelRunnable(TaskScheduler scheduler,Task task){

        this.scheduler = scheduler;

        this.task = task;
    }

    @Override
    public void run() {

        scheduler.onTaskCancelled(task);
    }
}
