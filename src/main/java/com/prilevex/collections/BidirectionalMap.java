package com.prilevex.collections;

import java.util.WeakHashMap;

public class BidirectionalMap<T1, T2> {

	/**
	 * Both maps hold their keys weakly, so a pair can drop out of one direction once that side is
	 * no longer referenced elsewhere.
	 */
	private WeakHashMap<T1, T2> forward = new WeakHashMap<T1, T2>();
	private WeakHashMap<T2, T1> backward = new WeakHashMap<T2, T1>();
	
	public T2 get(T1 key) {
		return forward.get(key);
	}
	
	public void put(T1 key, T2 value) {
		T2 old = forward.put(key, value);
		if (old != null && backward.get(old) == key) backward.remove(old);
		backward.put(value, key);
	}
	
	public T1 getKey(T2 value) {
		return backward.get(value);
	}
	
}
