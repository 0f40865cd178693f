/*
 * Html image getter that downloads each source URL on the calling thread and decodes it into a
 * Drawable bounded to its intrinsic size. Because it does network I/O, Android requires it to run
 * off the main thread.
 */
package com.jalvoto;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.jalvoto.tools.LogUtil;

import java.io.InputStream;
import java.net.URL;

class ChanPinImageGetter implements Html.ImageGetter
{
    final ChanPinDetailActivity activity;
    
    ChanPinImageGetter(ChanPinDetailActivity activity)
    {
        this.activity = activity;
    }
    
    public Drawable getDrawable(String source)
    {
        URL url;
        Drawable drawable = null;
        try
        {
            url = new URL(source);
            LogUtil.error("======" + source, "this is url value  +" + url.getPath());
            try (InputStream in = url.openStream())
            {
                drawable = Drawable.createFromStream(in, "");
            }
        }
        catch (Exception e)
        {
            // A malformed URL or a failed download returns null here. If only closing the stream
            // fails, the decoded drawable is returned without bounds set.
            return drawable;
        }
        if (drawable == null)
        {
            return null;
        }
        // For a 120x80 image, the bounds become 0,0,120,80, so Html lays it out at that size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        return drawable;
    }
}
