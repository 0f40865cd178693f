package com.prilevex.collections;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class BidirectionalMap<T1, T2> {

	/**
	 * Both maps hold their keys weakly, and their values through weak references, so neither map
	 * keeps the other's key alive: a pair drops out of one direction once that side is no longer
	 * referenced elsewhere.
	 */
	private WeakHashMap<T1, WeakReference<T2>> forward = new WeakHashMap<T1, WeakReference<T2>>();
	private WeakHashMap<T2, WeakReference<T1>> backward = new WeakHashMap<T2, WeakReference<T1>>();
	
	public T2 get(T1 key) {
		WeakReference<T2> value = forward.get(key);
		return value == null ? null : value.get();
	}
	
	public void put(T1 key, T2 value) {
		T2 old = get(key);
		forward.put(key, new WeakReference<T2>(value));
		if (old != null && getKey(old) == key) backward.remove(old);
		backward.put(value, new WeakReference<T1>(key));
	}
	
	public T1 getKey(T2 value) {
		WeakReference<T1> key = backward.get(value);
		return key == null ? null : key.get();
	}
	
}
