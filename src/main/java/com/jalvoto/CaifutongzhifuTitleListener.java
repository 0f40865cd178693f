/*
 * Title bar listener for CaifutongzhifuActivity in which only onStop2 acts, asking UiHelper to
 * finish an activity; the other two hooks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class CaifutongzhifuTitleListener implements LifecycleListener
{
    final CaifutongzhifuActivity activity;
    
    CaifutongzhifuTitleListener(CaifutongzhifuActivity activity)
    {
        this.activity = activity;
    }
    
    public void onStart2()
    {
    }
    
    public void onStop2()
    {
        UiHelper.finishActivity();
    }
    
    public void onRefresh()
    {
    }
}
