/*
 * Runs a synchronous task on the main thread, then signals the scheduler so a thread waiting in
 * blockUntilNotified resumes.
 */
package com.prilevex.task2;

class MainThreadTaskRunnable implements Runnable {

    final RepeatTaskRunnable wrapper;

    MainThreadTaskRunnable(RepeatTaskRunnable wrapper){
        this.wrapper = wrapper;
    }



    @Override
    public void run() {

        wrapper.task.execute();
        wrapper.scheduler.notifyRunFinished();

    }
}
