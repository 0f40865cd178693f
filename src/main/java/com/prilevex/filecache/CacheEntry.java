/*
 * Holds one cached bitmap with its source, byte size, reference count and recency, and serves as a
 * node in BitmapCache's heap. A resource id above zero selects resource loading; otherwise the
 * file path is used.
 */
package com.prilevex.filecache;

import android.graphics.Bitmap;

import com.prilevex.Dandelion;
import com.prilevex.collections.IndexedNode;
import com.prilevex.imaging.ViewSnapshot;
import com.prilevex.tools.StringUtils;

public class CacheEntry implements IndexedNode {

    private String key;
    private Bitmap bitmap;
    private int resourceId;
    private String filePath;
    private int byteSize;
    /**
     * Stored and returned through IndexedNode's getIndex and setIndex; BitmapCache treats zero as
     * not in the queue.
     */
    private int lastUsed;
    private boolean loaded;
    private int refCount;
    private int loadSequence;

    /**
     * Shared by all entries, so a higher loadSequence means a later assignSequence call.
     */
    private static int nextSequence;

    public CacheEntry(String key) {
        this.key = key;
    }

    @Override
    public int getIndex() {
        return lastUsed;
    }

    @Override
    public void setIndex(int index) {
        this.lastUsed = index;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Compares resource ids when this entry's id is above zero, otherwise compares file paths.
     */
    public boolean matches(CacheCallback cb) {
        return resourceId > 0 ? resourceId == cb.getResourceId() : StringUtils.isEqual(filePath,
                cb.getFilePath());
    }

    public int getLoadSequence() {
        return loadSequence;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getKey() {
        return key;
    }

    /**
     * Sets loaded and byteSize from whatever ViewSnapshot returns; size is the width LoadTask
     * passes in.
     */
    public void loadBitmap(int size) {
        if (resourceId > 0)
            bitmap = ViewSnapshot.loadResourceBitmap(Dandelion.getApplication(), resourceId, size);
        else
            bitmap = ViewSnapshot.loadFileBitmap(filePath, size);
        byteSize = ViewSnapshot.getBitmapByteSize(bitmap);
        loaded = true;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getByteSize() {
        return byteSize;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getRefCount() {
        return refCount;
    }

    public void retain() {
        refCount++;
    }

    public void release() {
        refCount--;
        // Clamped so an extra release cannot push the count below zero and upset the comparator's
        // zero test.
        if (refCount < 0)
            refCount = 0;
    }

    public void assignSequence() {
        loadSequence = nextSequence;
        nextSequence++;
    }

    public boolean isRecycled() {
        // An entry with no bitmap counts as recycled, so recycle does nothing for it.
        return bitmap == null || bitmap.isRecycled();
    }

    public void recycle() {
        if (!isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

}
