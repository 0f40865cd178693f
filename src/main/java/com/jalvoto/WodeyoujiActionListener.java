/*
 * Title-bar listener for Gerenzhongxin_WodeyoujiActivity. Stop finishes the current activity
 * through UiHelper, and refresh opens YouJiXinJianActivity instead of reloading anything on this
 * screen.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class WodeyoujiActionListener implements LifecycleListener
{
    final Gerenzhongxin_WodeyoujiActivity activity;
    
    WodeyoujiActionListener(Gerenzhongxin_WodeyoujiActivity activity)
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
        UiHelper.startActivity(YouJiXinJianActivity.class);
    }
}
