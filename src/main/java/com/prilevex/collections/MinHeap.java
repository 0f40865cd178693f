package com.prilevex.collections;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Binary min-heap in a 1-based array with slot 0 unused: node k has parent k >> 1 and children 2k
 * and 2k + 1 (k = 5: parent 2, children 10 and 11).
 */
public class MinHeap<T extends IndexedNode> {

	private transient Object[] heap;
    /**
     * The capacity of the heap array.
     */
    private int capacity;
    /**
     * The number of elements in the heap.
     */
    private int size;
    
	private Comparator<T> comparator;
	
	public MinHeap(Comparator<T> comparator)
	{
		this.initialize();
		this.comparator = comparator;
	}
	
	private void ensureCapacity(int minCapacity) {

        // Growing to 1.5 times the request: a request of 21 gives capacity 31.
        if (capacity < minCapacity) {
            // Grow by 50%
            capacity = minCapacity + (minCapacity >> 1);
            heap = Arrays.copyOf(heap, capacity);
        }
	}
	
	private void initialize()
	{
		capacity = 20;
		heap = new Object[capacity];
		size = 0;
	}
	
	private void siftUp(int k)
	{
		@SuppressWarnings("unchecked")
		T x =  (T) heap[k];
		// Equal elements stop the climb, so ties keep their current order.
		while (k > 1)
		{
		    int parentNo = k >> 1;
		    @SuppressWarnings("unchecked")
			T parent = (T) heap[parentNo];
		    if (comparator.compare(x, parent) >= 0)
				break;
		    heap[parentNo] =  x;   //swap the values.
		    x.setIndex(parentNo);
		    
		    heap[k] = parent;
		    parent.setIndex(k);
		    
		    k = parentNo;
		}
	}
	
	private void siftDown(int k) {
		// Only slots up to size / 2 have a left child.
		int half = size >> 1;
		@SuppressWarnings("unchecked")
		T x = (T) heap[k];
		while(k <= half)
		{
			int child = (k << 1);//index of the left child
			@SuppressWarnings("unchecked")
			T t1 = (T) heap[child];
			if(child + 1 <= size){
				@SuppressWarnings("unchecked")
				T t2 = (T) heap[child + 1];
				//we choose the smaller one.
				if(comparator.compare(t1, t2) > 0)
				{
					child++;
					t1 = t2;
				}
			}
			
			//see if x is smaller than it's child t1
			if(comparator.compare(x, t1) <= 0)
				break;
			
			//move the child node up
			heap[k] = t1;
			t1.setIndex(k);
			
			//move x down to the child slot
			heap[child] = x;
			x.setIndex(child);

			k = child;
		}
		
	}
	
	public T poll() {
		T result = null;
		if(size == 0)
			result = null;
		else
		{
			@SuppressWarnings("unchecked")
			T result_local = (T) heap[1];
			result = result_local;
			
			@SuppressWarnings("unchecked")
			T x = (T) heap[size];
			heap[1] = x;
			x.setIndex(1);
			
			//remove the last element.
			heap[size] = null;
			// With one element, x is the result itself; size drops to 0 and siftDown does nothing.
			--size;
			
			siftDown(1);
			// Index 0 marks the polled node as outside the heap.
			result.setIndex(0);
		}
		return result;
	}
	
	public void add(T x)
	{
		++size;
		// Index size needs an array length of size + 1; the 20th add grows capacity from 20 to 31.
		ensureCapacity(size + 1);//加入后的长度
		
		heap[size] = x;
		x.setIndex(size);
		siftUp(size);
	}
	
	/**
	 * Call after x's key changes: it moves up if now smaller than its parent, otherwise down.
	 */
	public void update(T x)
	{
		int k = x.getIndex();
		//if it can be sift up
		if(k > 1 && comparator.compare(x, (T)heap[(k >> 1)]) < 0)
			siftUp(k);
		 else
			 siftDown(k);
	}
}
