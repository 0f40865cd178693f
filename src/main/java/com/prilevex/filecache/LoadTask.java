/*
 * Decodes one entry's bitmap, then accounts for it in the cache, makes room, and hands it to every
 * bound callback whose source matches.
 */
package com.prilevex.filecache;

import com.prilevex.task2.Task;

class LoadTask extends Task {

    final BitmapCache cache;
    final CacheEntry entry;
    final int requestedSize;

    LoadTask(BitmapCache cache, CacheEntry entry, int size) {
        this.cache = cache;
        this.entry = entry;
        this.requestedSize = size;
    }

    @Override
    public void execute() {
        entry.loadBitmap(requestedSize);
        // Bitmaps larger than the whole cache limit abort instead of completing.
        if (entry.getByteSize() <= cache.maxSize.getBytes())
            complete();
        else
            abort();
    }

    @Override
    public void onSuccess() {
        cache.queue.update(entry);
        cache.currentSize += entry.getByteSize();
        // Trims to the limit minus this bitmap's size. Callbacks are matched by resource id or
        // path only, so one bound at another width of the same source also receives this bitmap.
        cache.trimToSize(cache.maxSize.getBytes() - entry.getByteSize());
        for (CacheCallback cb : cache.entriesByTarget.keySet().toArray(new CacheCallback[0])) {
            if (entry.matches(cb))
                cb.onProvideCachedImage(entry.getBitmap());
        }
    }

    @Override
    public void onCancel() {
        throw new IllegalArgumentException("Bitmap size exceeds cache size.");
    }
}
