/*
 * Keeps a static map from name to TimerEntry. register builds a configured entry, stores it and
 * returns it, and trigger schedules whatever entry is stored under a name.
 */
package com.prilevex.timer;

import java.util.HashMap;

public class TimerRegistry {
	private static HashMap<String, TimerEntry> entries = new HashMap<String, TimerEntry>();
	
	public static TimerEntry register(String name, boolean repeat, boolean exact, double delay, Runnable action){
		TimerEntry entry = new TimerEntry();
		entry.setDelay(delay);
		entry.setAction(action);
		entry.setRepeating(repeat);
		entry.setExact(exact);
		
		// Registering the same name again replaces the earlier entry in the map.
		entries.put(name, entry);
		
		return entry;
	}
	
	public static void trigger(String name){
		TimerEntry entry = entries.get(name);
		// A name never registered is ignored.
		if(entry != null)
			entry.schedule();
	}
	
}
