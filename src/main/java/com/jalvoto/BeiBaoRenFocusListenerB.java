/*
 * When a view gains focus, its id is written to the activity's lastChildId; focus loss is ignored.
 */
package com.jalvoto;

import android.view.View;

class BeiBaoRenFocusListenerB implements View.OnFocusChangeListener
{
    final BeiBaoRenActivity activity;
    
    BeiBaoRenFocusListenerB(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            this.activity.lastChildId = v.getId();
        }
    }
}
