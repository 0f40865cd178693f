/*
 * Title-bar listener for Gerenzhongxin_ShouyeActivity. It finishes the current activity via
 * UiHelper on stop and does nothing on start or refresh.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class ShouyeActionListener implements LifecycleListener
{
    final Gerenzhongxin_ShouyeActivity activity;
    
    ShouyeActionListener(Gerenzhongxin_ShouyeActivity activity)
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
