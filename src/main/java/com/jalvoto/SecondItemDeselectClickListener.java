/*
 * Records the clicked view's id as lastAdultId and sets the adult entry at index id minus 1 in
 * adultPaperIsIdCard to false. It then restyles the tab; for instance, id 2 updates index 1.
 */
package com.jalvoto;

import android.view.View;

class SecondItemDeselectClickListener implements View.OnClickListener
{
    final BeiBaoRenActivity activity;
    
    SecondItemDeselectClickListener(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(View v)
    {
        this.activity.lastAdultId = v.getId();
        this.activity.adultPaperValid = false;
        
        this.activity.adultPaperIsIdCard.remove(this.activity.lastAdultId - 1);
        this.activity.adultPaperIsIdCard.add(this.activity.lastAdultId - 1,
                this.activity.adultPaperValid);
                
        this.activity.updateTabBackground(v, this.activity.adultPaperValid);
    }
}
