package com.prilevex.task2;

/**
 * Repeating defaults to false, so the scheduler thread does not block until this is set.
 */
public class RepeatableTask extends RunnableTask implements Repeatable {

    /**
     * This flag tells the scheduler if this task should be repeated or not.
     */

    private boolean repeating;


    /**
     *
     * @param runnable that this task should execute
     */

    public RepeatableTask(Runnable runnable){
        super(runnable);
    }


    public void setRepeating(boolean repeating){
        this.repeating = repeating;
    }

    @Override
    public boolean isRepeating() {
        return repeating;
    }


}
