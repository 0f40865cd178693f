/*
 * Orders entries for eviction: loaded before unloaded, unreferenced before referenced, then older
 * sequence first.
 */
package com.prilevex.filecache;

import java.util.Comparator;

class EntryComparator implements Comparator<CacheEntry> {

    final BitmapCache cache;

    EntryComparator(BitmapCache cache) {
        this.cache = cache;
    }

    @Override
    public int compare(CacheEntry x, CacheEntry y) {
        // Two loaded entries with counts 0 and 2 give 0 - 2 = -2, so the unreferenced one is
        // polled first.
        if (x.isLoaded() != y.isLoaded())
            return (x.isLoaded() ? 0 : 1) - (y.isLoaded() ? 0 : 1);
        else if ((x.getRefCount() == 0) != (y.getRefCount() == 0))
            return x.getRefCount() - y.getRefCount();
        else
            return x.getLoadSequence() - y.getLoadSequence();
    }
}
