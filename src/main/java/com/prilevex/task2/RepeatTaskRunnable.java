package com.prilevex.task2;

import android.os.Handler;
import android.os.Looper;

/**
 * Each periodic run goes through here on the single scheduled thread.
 */
class RepeatTaskRunnable implements Runnable {

    /**
     * The scheduler owns the lock this runnable blocks on.
     */

    final Task task;

    final RepeatingScheduler scheduler;

    RepeatTaskRunnable(RepeatingScheduler scheduler,Task task){
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {


        /**
         *
         * Synchronous tasks are run on the main thread.
         */

        if(task.isSynchronous()){

            new Handler(Looper.getMainLooper()).post(new MainThreadTaskRunnable(this));

            // The task must implement Repeatable, or a ClassCastException is thrown. Blocking
            // keeps the next fixed-delay run from starting.
            if(((Repeatable)task).isRepeating())
                scheduler.blockUntilNotified();
        }

        else {

            task.execute();
        }
    }
}
