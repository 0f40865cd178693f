/*
 * Sets the child entry for the clicked view to true in childPaperIsIdCard, at index view id minus
 * 1, so id 1 updates index 0. It then restyles the clicked tab through updateTabBackground.
 */
package com.jalvoto;

import android.view.View;

class ItemSelectClickListener implements View.OnClickListener
{
    final BeiBaoRenActivity activity;
    
    ItemSelectClickListener(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(View v)
    {
        this.activity.lastChildId = v.getId();
        this.activity.childPaperValid = true;
        
        this.activity.childPaperIsIdCard.remove(this.activity.lastChildId - 1);
        this.activity.childPaperIsIdCard.add(this.activity.lastChildId - 1,
                this.activity.childPaperValid);
                
        this.activity.updateTabBackground(v, this.activity.childPaperValid);
    }
}
