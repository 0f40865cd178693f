package com.prilevex.facade;

import com.prilevex.timer.TimerRegistry;

/**
 *
 * Provides a handy method for working with timers.
 */
public class TimerFacade {
    /**
     * Put the timer to timer list and trigger it.
     *
     * @param name the timer&#39;s unique name.
     * @param interval the interval to invoke a timer event.
     * @param task the task to invoke.
     */
    public void back(String name, double interval, Runnable task) {
        // Registers the task under name and triggers that same name at once, so callers need no
        // separate start.
        TimerRegistry.register(name, false, false, interval, task);
        TimerRegistry.trigger(name);
    }
}
