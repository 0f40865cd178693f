/*
 * Marks the child entry for the clicked view as false in childPaperIsIdCard and restyles its tab.
 * The view id serves as a 1-based index.
 */
package com.jalvoto;

import android.view.View;

class ItemDeselectClickListener implements View.OnClickListener
{
    final BeiBaoRenActivity activity;
    
    ItemDeselectClickListener(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(View v)
    {
        this.activity.lastChildId = v.getId();
        v.setBackgroundResource(R.drawable.border_second_0);
        v.setBackgroundResource(R.drawable.border_0);
        
        this.activity.childPaperValid = false;
        
        // Remove then add at the same index replaces one value, so id 3 updates index 2; an id
        // outside 1 to the list size throws.
        this.activity.childPaperIsIdCard.remove(this.activity.lastChildId - 1);
        this.activity.childPaperIsIdCard.add(this.activity.lastChildId - 1,
                this.activity.childPaperValid);
                
        this.activity.updateTabBackground(v, this.activity.childPaperValid);
    }
}
