package com.prilevex.task2;

/**
 * Must be implemented by every synchronous task that a RepeatingScheduler runs.
 */
public interface Repeatable {

    /**
     * Tells whether the repeating scheduler blocks its thread after
     * running this task on the main thread.
     */

    boolean isRepeating();
}
