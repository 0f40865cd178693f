/*
 * Records the clicked view's id as lastAdultId and sets the adult entry at index id minus 1 in
 * adultPaperIsIdCard to true, then restyles the tab.
 */
package com.jalvoto;

import android.view.View;

class SecondItemSelectClickListener implements View.OnClickListener
{
    final BeiBaoRenActivity activity;
    
    SecondItemSelectClickListener(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(View v)
    {
        this.activity.lastAdultId = v.getId();
        this.activity.adultPaperValid = true;
        
        // Remove then add at the same index swaps in the new value; an id outside 1 to the list
        // size throws.
        this.activity.adultPaperIsIdCard.remove(this.activity.lastAdultId - 1);
        this.activity.adultPaperIsIdCard.add(this.activity.lastAdultId - 1,
                this.activity.adultPaperValid);
                
        this.activity.updateTabBackground(v, this.activity.adultPaperValid);
    }
}
