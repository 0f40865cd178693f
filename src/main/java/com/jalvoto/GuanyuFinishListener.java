/*
 * Title-bar lifecycle listener for GuanyuWomenActivity. Its stop callback finishes that activity
 * directly, while start and refresh have empty bodies.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * 结束界面
 */
class GuanyuFinishListener implements LifecycleListener
{
    final GuanyuWomenActivity activity;
    
    GuanyuFinishListener(GuanyuWomenActivity acitvity)
    {
        this.activity = acitvity;
    }
    
    @Override
    public void onStart2()
    {
        
    }

    @Override
    public void onStop2()
    {
        activity.finish();
    }

    @Override
    public void onRefresh()
    {
        
    }
}
