/*
 * Stores the id of any view that gains focus as the activity's lastAdultId; focus loss is ignored.
 */
package com.jalvoto;

import android.view.View;

class ItemFocusListener implements View.OnFocusChangeListener
{
    final BeiBaoRenActivity activity;
    
    ItemFocusListener(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            this.activity.lastAdultId = v.getId();
        }
    }
}
