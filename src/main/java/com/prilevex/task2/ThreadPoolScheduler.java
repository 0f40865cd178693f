/*
 * Schedules tasks under the single-thread and pool policies. dispatch marks a task running and
 * tells the listeners, then runs it inline if it is synchronous or submits it to the executor.
 * Success or cancellation frees a slot, detaches and drops the task, runs its hook, its callback
 * and the listeners, and marks it finished before more pending work starts.
 */
package com.prilevex.task2;

public class ThreadPoolScheduler extends TaskScheduler {
    protected ThreadPoolScheduler(int type) {
        super(type);
    }

    /**
     * Executes a Task.
     */

    @Override
    protected void dispatch(Task task) {
        task.setState(Task.RUNNING);

        for(SchedulerListener listener : super.getItems())
            listener.onStart(this,task);

        if(task.isSynchronous())
            task.execute();

        else
            task.setFuture(executor.submit(new PoolTaskRunnable(this,task)));
    }

    /**
     * Reacts to a Task completion event.
     */

    @Override
    protected void onTaskSuccess(Task task) {
        freeSlots++;
        task.setPool(null);
        // Removing the task before the listeners run lets the tasks.size() check below report idle
        // after the last task.
        tasks.remove(task);
        task.onSuccess();

        if(task.getSuccessCallback() != null)
            task.getSuccessCallback().run();

        for(SchedulerListener listener : super.getItems()) {
            listener.onComplete(this, task);

            /** if this was the last task, notify the listeners of the scheduler being idle.*/

            if(tasks.size() == 0)
                listener.onIdle(this);
        }

        task.setState(Task.FINISHED);

        startPending();
    }

    /**
     * Reacts to a cancellation event.
     * @param task is the cancelled Task.
     */

    @Override
    protected void onTaskCancelled(Task task) {
        freeSlots++;
        task.setPool(null);
        tasks.remove(task);
        task.onCancel();

        if(task.getCancelCallback() != null)
            task.getCancelCallback().run();

        for(SchedulerListener listener : super.getItems()){
            listener.onCancel(this,task);

            if(tasks.size() == 0)
                listener.onIdle(this);
        }

        task.setState(Task.FINISHED);

        // On the serial scheduler a cancellation cancels and discards every remaining task instead
        // of starting the next one.
        if(type == TaskScheduler.SINGLE_THREAD)
            reset();

        else
            startPending();
    }
}
