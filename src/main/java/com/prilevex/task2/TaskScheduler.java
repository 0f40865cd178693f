package com.prilevex.task2;

import android.os.Handler;
import android.os.Looper;

import com.prilevex.RemovableList;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scheduler is itself the list of its listeners. The tasks list and the slot counter are
 * changed from the main thread, or from the caller's thread for synchronous tasks.
 */
public abstract class TaskScheduler extends RemovableList<SchedulerListener> {

    /**
     * A TaskScheduler executes Task objects using a given threading policy.
     *
     * synchronous execution: the task is executed without the Executor
     *
     * asynchronous execution: the task will be executed using an Executor
     * object
     *
     * Asynchronous tasks have the responsibility of reporting completion or
     * failure.
     */


    /**
     * Three different thread policies:
     *
     * SINGLE_THREAD runs one task at a time on a single thread executor.
     *
     * THREAD_POOL runs up to five tasks at a time on a cached thread pool.
     *
     * REPEATING runs tasks repeatedly with a fixed delay between runs.
     */
    public static final int  SINGLE_THREAD = 0;

    public static final int THREAD_POOL = 1;

    public static final int REPEATING = 2;


    /**
     * The shared thread pool scheduler.
     */
    private static ThreadPoolScheduler sharedPool;

    /**
     * The number of tasks that may still be started.
     */
    protected int freeSlots;

    /**
     * While set, pending tasks are not started.
     */

    private boolean paused;

    /**
     * This sets the top of freeSlots when resetting the pool, but its value depends
     * on the pool type.
     */
    private int defaultConcurrency;

    /**
     * The ExecutorService that will handle the threads.
     */
    protected ExecutorService executor;

    /**
     * The submitted tasks that have not finished yet.
     */
    protected ArrayList<Task> tasks;
    /**
     * The thread policy: SINGLE_THREAD, THREAD_POOL or REPEATING.
     */
    protected int type;

    /**
     * Instances are obtained through the static factory methods.
     */

    protected TaskScheduler(int type){

        super(1);

        tasks = new ArrayList<Task>();

        this.type = type;

        /**
         * The default executor depends on the scheduler thread policy.
         */

        if(type == SINGLE_THREAD) {

            // With one slot, tasks start strictly one after another in submit order.
            executor = Executors.newSingleThreadExecutor();

            defaultConcurrency = 1;
        }

        else if(type == THREAD_POOL){

            // The cached pool creates threads on demand, and five slots cap how many tasks run at
            // once.
            executor = Executors.newCachedThreadPool();

            defaultConcurrency = 5;
        }

        else if(type == REPEATING){

            // RepeatingScheduler.dispatch casts to ScheduledExecutorService, so this type must
            // stay a scheduled executor.
            executor = Executors.newSingleThreadScheduledExecutor();

            defaultConcurrency = 1;
        }

        /** On initialization the available slots match the concurrency level.*/
        freeSlots = defaultConcurrency;
    }

    /**
     * Each call returns a new independent serial scheduler.
     */
    public static ThreadPoolScheduler newSerialScheduler(){

        return new ThreadPoolScheduler(TaskScheduler.SINGLE_THREAD);
    }

    final void notifyProgress(final Task task,final double progress){

        for(SchedulerListener listener : super.getItems())

            listener.onProgress(this,task,progress);
    }

    /**
     * Created lazily on the first call. Every later caller gets the same instance.
     */
    public static ThreadPoolScheduler getSharedScheduler(){

        if(sharedPool == null)
            sharedPool = new ThreadPoolScheduler(TaskScheduler.THREAD_POOL);

        return sharedPool;
    }

    public static RepeatingScheduler newRepeatingScheduler(){

        return new RepeatingScheduler();

    }


    /**
     * Tasks are picked in submit order: the first IDLE one wins, and null means none is pending.
     */
    private Task findPending(){

        Task pending = null;

        for(Task task : tasks){

            if (task.getState() == Task.IDLE){
                pending = task;
                break;
            }
        }

        return pending;
    }

    protected abstract void dispatch(Task task);

    /** Notifies the listeners of a task's progress, on the main thread
     * for asynchronous tasks.
     */

    public void reportProgress(Task task,double progress){

        // Asynchronous tasks report from worker threads, so listener delivery is posted to the
        // main looper.
        if(task.isSynchronous())
            notifyProgress(task,progress);

        else
            new Handler(Looper.getMainLooper()).post(new ProgressRunnable(this,task,progress));
    }

    @Override
    public void add(SchedulerListener item){

        super.add(item);

    }

    protected abstract void onTaskSuccess(Task task);

    @Override
    public void remove(SchedulerListener item){

        super.remove(item);
    }

    protected abstract void onTaskCancelled(Task task);

    public void completeTask(Task task){

        // A synchronous completion is handled immediately on the calling thread. An asynchronous
        // one is posted to the main looper.
        if(task.isSynchronous())
            onTaskSuccess(task);

        else
            new Handler(Looper.getMainLooper()).post(new SuccessRunnable(this,task));
    }


    protected void startPending(){

        if (!paused){

            // Each dispatch takes one slot. The loop ends when the slots run out or no IDLE task
            // remains.
            while(freeSlots > 0) {

                Task pending = findPending();

                if (pending != null) {

                    freeSlots--;

                    // A synchronous task completing inside dispatch re-enters startPending through
                    // onTaskSuccess before this loop goes on.
                    dispatch(pending);

                }

                else
                    break;
            }

        }
    }

    public void cancelTask(Task task){

        if(task.isSynchronous())
            onTaskCancelled(task);

        else
            new Handler(Looper.getMainLooper()).post(new CancelRunnable(this,task));
    }


    /**
     * Cancels and discards all the tasks and notifies all the listeners.
     */

    public void reset(){

        // Only tasks with a future are stopped. Synchronous tasks and their states are left as
        // they are.
        for(Task task : tasks)
            task.cancel();

        /**
         *
         * If the scheduler was not empty, it must notify the listeners about its reset.
         */
        if (tasks.size() > 0){

            // Listeners hear onReset once, and only when something was discarded. No per-task
            // onCancel is sent.
            tasks.clear();

            for(SchedulerListener listener : super.getItems())

                listener.onReset(this);


        }

        /**
         * All the slots are free again.
         */

        freeSlots = defaultConcurrency;
    }

    /**
     * Adds a Task to be executed and starts pending tasks while there are free slots.
     */

    public void submit(Task task){

        task.setPool(this);

        // The state is set to IDLE so that startPending() can pick the task, even one submitted
        // again after finishing.
        task.setState(Task.IDLE);

        tasks.add(task);

        /** Notify the listeners of the submitted task.*/

        for(SchedulerListener listener : super.getItems())

            listener.onSubmit(this,task);

        // Listeners get onSubmit before onStart for the same task.
        startPending();
    }
}
