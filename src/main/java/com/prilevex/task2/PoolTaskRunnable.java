/*
 * Executor-side wrapper that only executes the task; the task itself must call complete or abort
 * to free its slot.
 */
package com.prilevex.task2;

class PoolTaskRunnable implements Runnable {


    final ThreadPoolScheduler scheduler;
    final Task task;


    PoolTaskRunnable(ThreadPoolScheduler scheduler,Task task){

        this.scheduler = scheduler;

        this.task = task;

    }

    @Override
    public void run() {

        task.execute();
    }
}
