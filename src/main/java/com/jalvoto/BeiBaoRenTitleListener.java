/*
 * Title bar listener for BeiBaoRenActivity: onStop2 closes the activity, onRefresh shows a short
 * toast, and onStart2 does nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class BeiBaoRenTitleListener implements LifecycleListener
{
    final BeiBaoRenActivity activity;
    
    BeiBaoRenTitleListener(BeiBaoRenActivity activity)
    {
        this.activity = activity;
    }
    
    public void onStart2()
    {
    }
    
    public void onStop2()
    {
        this.activity.finish();
    }
    
    public void onRefresh()
    {
        UiHelper.showToast("右边");
        
    }
}
