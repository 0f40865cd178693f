package com.prilevex.task2;

import java.util.concurrent.Future;

/**
 * A Task is used through one scheduler at a time. submit() sets the pool that complete(), abort()
 * and reportProgress() rely on.
 */
public abstract class Task {


    /**
     * A Task object represents a discrete work unity.
     */

    /**
     * The state of a Task is IDLE, RUNNING or FINISHED.
     */

    public static final int IDLE = 0;

    public static final int RUNNING = 1;

    public static final int FINISHED = 2;

    /**
     * This starts at 0, which is IDLE, before any submit.
     */
    private int state;

    private boolean synchronous;

    private Runnable successCallback;

    private Runnable cancelCallback;

    private Future<?> future;

    /**
     * ThreadPoolScheduler clears this on success or cancel. Later calls to complete(), abort() or
     * reportProgress() then throw NullPointerException.
     */
    private TaskScheduler pool;


    /** The pool that manages this Task should set a reference to itself. */

    public void setPool(TaskScheduler pool){

        this.pool = pool;
    }

    public void setSuccessCallback(Runnable callback){

        this.successCallback = callback;

    }

    public void setFuture(Future<?> future){
        this.future = future;
    }

    public void reportProgress(double progress){

        pool.reportProgress(this,progress);
    }

    public void setCancelCallback(Runnable callback){

        this.cancelCallback = callback;
    }

    /** An overriden method will implement the task logic.*/
    public abstract void execute();

    public void setState(int newState){

        state = newState;
    }

    public void setSynchronous(boolean synchronous){

        this.synchronous = synchronous;

    }

    /** Executed if the task completes successfully.*/

    public void onSuccess(){   }

    /** Cancels the future of this task, if any.*/

    public void cancel(){
        // cancel(true) interrupts the executing thread. Without a future, which is the case for
        // synchronous pool tasks, nothing happens.
        if (future != null)
            future.cancel(true);
    }

    /** Executed if the task is aborted.*/

    public void onCancel(){  }

    public int getState(){

        return state;

    }

    public boolean isSynchronous(){

        return synchronous;

    }

    public Runnable getSuccessCallback(){

        return successCallback;
    }

    public Runnable getCancelCallback(){

        return cancelCallback;

    }

    /** This method must be called in order to complete this task.*/

    public void complete(){

        // This is routed through the scheduler so that asynchronous completions reach
        // onTaskSuccess on the main thread.
        pool.completeTask(this);

    }

    public void abort(){

        pool.cancelTask(this);

    }
}
