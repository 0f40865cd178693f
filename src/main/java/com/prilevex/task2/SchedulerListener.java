package com.prilevex.task2;

/**
 * Callbacks for asynchronous tasks arrive on the main thread. On a thread pool scheduler, onIdle
 * goes to each listener right after its onComplete or onCancel when no task is left. A repeating
 * scheduler sends onComplete after every run and never sends onIdle.
 */
public interface SchedulerListener {


    /**
     * Called once when a reset clears a scheduler that was not empty,
     * not for individual tasks.
     *
     * @param scheduler The active scheduler
     */

    void onReset(TaskScheduler scheduler);


    /**
     * Called when a task is submitted to the scheduler.
     *
     * @param scheduler The scheduler instance
     * @param task      The submitted task
     */

    void onSubmit(TaskScheduler scheduler, Task task);


    /**
     * Called when a task reports its progress.
     *
     * @param scheduler The scheduler instance
     * @param task      The task reporting progress
     * @param progress  The reported progress
     */

    void onProgress(TaskScheduler scheduler, Task task, double progress);


    /**
     * Called when no task is left after a task completed or was cancelled.
     *
     * @param scheduler The scheduler instance
     */

    void onIdle(TaskScheduler scheduler);


    /**
     * Called when a task completed its execution.
     *
     * @param scheduler The scheduler instance
     * @param task      The completed task
     */

    void onComplete(TaskScheduler scheduler, Task task);


    /**
     * Called when a task is cancelled.
     *
     * @param scheduler The scheduler instance
     * @param task      The cancelled task
     */

    void onCancel(TaskScheduler scheduler, Task task);


    /**
     * Called when a task is dispatched for execution.
     *
     * @param scheduler the scheduler that issued this request
     * @param task      the task that it will start
     */

    void onStart(TaskScheduler scheduler, Task task);

}
