/*
 * Keeps decoded bitmaps keyed by source and width, shares each one among callbacks, and evicts by
 * heap priority. loadBitmap builds a key and passes it to loadEntry. On a hit, loadEntry binds the
 * callback and hands over the bitmap. On a miss, it creates an entry, binds the callback, hands
 * over null and submits a LoadTask. That task's onSuccess reads the package fields queue,
 * currentSize, maxSize and entriesByTarget to account for the decoded bitmap and deliver it.
 * entriesByKey, entriesByTarget and queue must change together, as evictEntry and bindCallback do.
 */
package com.prilevex.filecache;

import android.graphics.Bitmap;

import com.prilevex.StorageSize;
import com.prilevex.StorageSize.Unit;
import com.prilevex.collections.MinHeap;
import com.prilevex.task2.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapCache {

    private static BitmapCache instance;
    /**
     * Running total of getByteSize. addEntry and LoadTask.onSuccess raise it, evictEntry lowers
     * it, and trimToSize compares it against a byte limit.
     */
    int currentSize;
    private ArrayList<Bitmap> recycledBitmaps = new ArrayList<Bitmap>();
    /**
     * Maps each callback to the one entry it currently holds; bindCallback and unbindCallback keep
     * each entry's refCount in step with how many callbacks point at it.
     */
    HashMap<CacheCallback, CacheEntry> entriesByTarget = new HashMap<CacheCallback, CacheEntry>();
    /**
     * Ordered by EntryComparator, so poll returns loaded, unreferenced, oldest entries first.
     */
    MinHeap<CacheEntry> queue;
    private HashMap<String, CacheEntry> entriesByKey;
    /**
     * Limit for a single bitmap in LoadTask and the total that onSuccess trims against.
     */
    StorageSize maxSize;
    private TaskScheduler executor;

    private BitmapCache() {
        queue = new MinHeap<CacheEntry>(new EntryComparator(this));
        entriesByKey = new HashMap<String, CacheEntry>();
        maxSize = new StorageSize(11.0, Unit.MB);
        executor = TaskScheduler.newSerialScheduler();
    }

    public static BitmapCache getInstance() {
        if (instance == null)
            instance = new BitmapCache();
        return instance;
    }

    /**
     * Evicts the queue head until currentSize is at most size, and stops once the queue is empty
     * so an oversized total cannot loop forever.
     */
    void trimToSize(int size) {
        while (currentSize > size) {
            if (!evictLeastUsed())
                return;
        }
    }

    /**
     * A callback already bound to the same entry is left alone so its count is not raised twice;
     * otherwise the old entry loses a reference and, once at zero, is re-sorted toward eviction.
     */
    private void bindCallback(CacheCallback target, CacheEntry entry) {
        CacheEntry oldEntry = entriesByTarget.get(target);
        if (oldEntry != entry) {
            if (oldEntry != null) {
                oldEntry.release();
                if (oldEntry.getRefCount() == 0)
                    queue.update(oldEntry);
            }
            entry.retain();
            entriesByTarget.put(target, entry);
            // An index of zero is read as not yet queued, so the entry is added instead of
            // re-sorted.
            if (entry.getIndex() == 0)
                queue.add(entry);
            else
                queue.update(entry);
        }
    }

    /**
     * Callbacks are told to relinquish the image before the bitmap is recycled, and the key is
     * dropped so a later request builds a fresh entry.
     */
    private void evictEntry(CacheEntry entry) {
        currentSize -= entry.getByteSize();
        if (entry.getBitmap() != null)
            recycledBitmaps.remove(entry.getBitmap());
        detachEntry(entry);
        entry.recycle();
        entriesByKey.remove(entry.getKey());
    }

    private void loadEntry(String key, int resourceId, String filePath, int width, CacheCallback target) {
        CacheEntry entry = entriesByKey.get(key);
        if (entry != null) {
            // A loaded hit gets a new sequence and becomes the most recent; bindCallback does
            // nothing when this callback is already bound to it, so the heap is re-sorted here.
            if (entry.isLoaded()) {
                entry.assignSequence();
                if (entriesByTarget.get(target) == entry)
                    queue.update(entry);
            }
            bindCallback(target, entry);
            // While the entry is still loading this delivers null, and LoadTask delivers the image
            // later.
            target.onProvideCachedImage(entry.getBitmap());
        } else {
            entry = new CacheEntry(key);
            entry.setResourceId(resourceId);
            entry.setFilePath(filePath);
            entry.assignSequence();
            // Byte size is still zero here; LoadTask adds the real size once the bitmap is
            // decoded.
            addEntry(entry);
            bindCallback(target, entry);
            target.onProvideCachedImage(null);
            executor.submit(new LoadTask(this, entry, width));
        }
    }

    private void detachEntry(CacheEntry entry) {
        if (entry.getRefCount() > 0) {
            // Iterates over a copy of the keys because mappings are removed from entriesByTarget
            // inside the loop.
            for (CacheCallback removeTarget : entriesByTarget.keySet().toArray(new CacheCallback[0])) {
                if (entriesByTarget.get(removeTarget) == entry) {
                    removeTarget.relinquishImage();
                    entriesByTarget.remove(removeTarget);
                }
            }
        }
    }
    
    private boolean evictLeastUsed() {
        CacheEntry leastUsed = queue.poll();
        if (leastUsed != null) {
            evictEntry(leastUsed);
            return true;
        }
        return false;
    }

    private void addEntry(CacheEntry entry) {
        currentSize += entry.getByteSize();
        if (entry.getBitmap() != null)
            recycledBitmaps.add(entry.getBitmap());
        entriesByKey.put(entry.getKey(), entry);
    }

    public void loadBitmap(int resourceId, int width, CacheCallback target) {
        // Resource 7 at width 200 gives key "7,200", so each width is cached separately.
        String key = String.format("%d,%d", resourceId, width);
        loadEntry(key, resourceId, null, width, target);
    }

    public void recycleBitmap(Bitmap bitmap) {
        // Bitmaps held in recycledBitmaps or already recycled are left alone; any other non-null
        // bitmap is recycled at once.
        if (bitmap != null && !recycledBitmaps.contains(bitmap) && !bitmap.isRecycled()) {
            // not using the cache, recycle it immediately.
            bitmap.recycle();
        }
    }

    public void unbindCallback(CacheCallback target) {
        CacheEntry entry = entriesByTarget.get(target);
        // Removing the mapping first keeps a later bindCallback from releasing this entry a second
        // time.
        entriesByTarget.remove(target);
        if (entry != null) {
            target.relinquishImage();
            entry.release();
            // At zero references the entry moves ahead of referenced ones for eviction.
            if (entry.getRefCount() == 0)
                queue.update(entry);
        }
    }

    public void loadBitmap(String filePath, int width, CacheCallback target) {
        // Path "/a/b.png" at width 200 gives key "/a/b.png,200"; resource id 0 makes CacheEntry
        // load from the path.
        String key = String.format("%s,%d", filePath, width);
        loadEntry(key, 0, filePath, width, target);
    }

}
