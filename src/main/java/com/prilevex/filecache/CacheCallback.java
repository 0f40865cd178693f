/*
 * Receives cached images, gives them up on request, and names the source it wants.
 */
package com.prilevex.filecache;

import android.graphics.Bitmap;

public interface CacheCallback {

    public int getResourceId();

    public void onProvideCachedImage(Bitmap bitmap);

    public void relinquishImage();

    public String getFilePath();

}
