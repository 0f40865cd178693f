/*
 * Stores the id of whichever view gains focus as the activity's lastChildId; losing focus changes
 * nothing.
 */
package com.jalvoto;

import android.view.View;

class BeiBaoRenFocusListener implements View.OnFocusChangeListener
{
    final BeiBaoRenActivity activity;
    
    BeiBaoRenFocusListener(BeiBaoRenActivity activity)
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
