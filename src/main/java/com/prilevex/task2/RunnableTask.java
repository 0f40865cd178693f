package com.prilevex.task2;

/**
 * With notifyOnComplete false, the body must call complete() or abort(), or its slot is never
 * freed.
 */
public class RunnableTask extends Task {

    /**
     * The Runnable object that this task will execute.
     */

    private Runnable body;

    /**
     * If this boolean is true the task will call complete() after the body is executed.
     */

    private boolean notifyOnComplete;


    /**
     *
     * @param body is the Runnable object that will be executed.
     */

    public RunnableTask(Runnable body){

        this.body = body;

    }

    public void setNotifyOnComplete(boolean notifyOnComplete){

        this.notifyOnComplete = notifyOnComplete;

    }

    @Override
    public void execute(){

        body.run();

        // complete() runs right after the body returns, on the same thread.
        if(notifyOnComplete)
            complete();
    }
}
