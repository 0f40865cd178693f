/*
 * Title-bar listener for the currency conversion screen. Stop finishes the current activity via
 * UiHelper, and start and refresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class HuobiActionListener implements LifecycleListener
{
    final HuoBiDuiHuanActivity activity;
    
    HuobiActionListener(HuoBiDuiHuanActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onStart2()
    {
        
    }

    @Override
    public void onStop2()
    {
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh()
    {
        
    }
}
