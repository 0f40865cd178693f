/*
 * Scrolls the activity's scroll view to its top; a null scrollView makes it a no-op.
 */
package com.jalvoto;

import android.widget.ScrollView;

class ScrollToTopRunnable implements Runnable
{
    final BeiBaoRenActivity activity;
    
    ScrollToTopRunnable(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void run()
    {
        if (null != this.activity.scrollView)
        {
            this.activity.scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }
}
