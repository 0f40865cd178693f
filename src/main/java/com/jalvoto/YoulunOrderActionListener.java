/*
 * Title-bar listener for the order detail screen. Stop finishes the current activity via UiHelper,
 * and refresh opens the activity's cancel dialog rather than reloading data.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class YoulunOrderActionListener implements LifecycleListener
{
    final Gerenzhongxin_Youlun_DingdanxiangqingActivity activity;
    
    YoulunOrderActionListener(Gerenzhongxin_Youlun_DingdanxiangqingActivity activity)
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
        activity.showCancelDialog();
    }
}
