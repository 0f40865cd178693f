package com.prilevex.task2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RepeatingScheduler extends TaskScheduler {

    /**
     * The monitor the scheduling thread waits on.
     */

    private Object lock = new Object();

    /**
     * Set when the main-thread run has finished, so a wake-up that comes before the wait is kept.
     */
    private boolean notified;

    /**
     * This is in seconds. dispatch() truncates it to milliseconds, so at least 0.001 is needed:
     * scheduleWithFixedDelay rejects a zero delay.
     */
    private double interval;


    protected RepeatingScheduler(){
        super(TaskScheduler.REPEATING);
    }


    /**
     * Blocks the calling thread on the lock until notifyRunFinished is called.
     */

    final void blockUntilNotified(){

        synchronized (lock){

            try {
                // Interruption, for example from cancel(true) on the future, ends the wait; the
                // trace is printed and the method returns.
                while (!notified)
                    lock.wait();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            notified = false;
        }
    }

    /**
     * Wakes the scheduling thread once a synchronous run on the main thread has finished.
     */

    final void notifyRunFinished(){
        synchronized (lock){
            notified = true;
            lock.notifyAll();
        }
    }


    public void setInterval(double interval){
        this.interval = interval;
    }


    @Override
    protected void dispatch(Task task) {
        task.setState(Task.RUNNING);

        for(SchedulerListener listener : super.getItems())
            listener.onStart(this,task);

        // The cast holds because REPEATING builds a single-thread scheduled executor. The first
        // run starts at once. An interval of 1.5 gives 1500 ms, and 0.0005 gives 0.
        task.setFuture(((ScheduledExecutorService)executor).scheduleWithFixedDelay(new RepeatTaskRunnable(this,
                task),0,
                (int)(interval * 1000),
                TimeUnit.MILLISECONDS));
    }

    @Override
    protected void onTaskSuccess(Task task) {
        // Each run reports success, but the task stays listed and RUNNING, so it is never
        // dispatched again by startPending().
        task.onSuccess();

        if(task.getSuccessCallback() != null)
            task.getSuccessCallback().run();

        for(SchedulerListener listener : super.getItems())
            listener.onComplete(this,task);

        /** No slot is freed here and the task is not removed. */
    }

    /**
     * Reacts to a cancellation event.
     * @param task is the cancelled Task.
     */

    @Override
    protected void onTaskCancelled(Task task) {
        // Only listeners are told. The periodic future keeps running unless cancel() is called on
        // the task.
        task.onCancel();

        if(task.getCancelCallback() != null)
            task.getCancelCallback().run();

        for(SchedulerListener listener : super.getItems())
            listener.onCancel(this,task);
    }
}
