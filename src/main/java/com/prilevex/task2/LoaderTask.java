package com.prilevex.task2;

public class LoaderTask extends Task {


    /**
     * The LoaderTask is constructed with a Loader that will be executed on the task
     * thread.
     */

    private com.prilevex.Task loader;

    public LoaderTask(com.prilevex.Task loader){

        this.loader = loader;

    }

    /**
     * Whichever callback the loader runs decides whether this task completes or is cancelled on
     * its scheduler.
     */
    @Override
    public void execute() {

        /**
         *
         * We inject the loader with two callbacks, for when the loader has
         * completed or has failed.
         */

        loader.setStartAction(new CompleteRunnable(this));

        // The end action aborts this task, which reaches the scheduler's cancellation path.
        loader.setEndAction(new AbortRunnable(this));

        /**
         *
         * The callbacks complete or abort this task.
         */

        loader.execute();
    }


}
