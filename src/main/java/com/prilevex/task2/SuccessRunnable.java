/*
 * completeTask posts this to the main thread for asynchronous tasks, so the scheduler's success
 * handling runs on that thread.
 */
package com.prilevex.task2;

class SuccessRunnable implements Runnable {

    final TaskScheduler scheduler;

    final Task task;

    SuccessRunnable(TaskScheduler scheduler, Task task){

        this.scheduler = scheduler;

        this.task = task;
    }

    @Override
    public void run() {

        scheduler.onTaskSuccess(task);

    }
}
