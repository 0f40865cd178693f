/*
 * Handles title-bar actions for the user info editing screen. Stop finishes the activity through
 * UiHelper, and refresh updates the user info only after validation passes.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.facade.UiHelper;

class EditInfoActionListener implements LifecycleListener
{
    final JibenxinxiEditActivity activity;
    
    EditInfoActionListener(JibenxinxiEditActivity activity)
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
        if (activity.validateInput())
        {
            // A blank avatar defers the update by 1000 ms through EditInfoDelayedTask on the
            // activity's handler; otherwise updateUserInfo runs at once.
            if (UriPathUtil.isBlank(activity.avatar))
                activity.handler.postDelayed(new EditInfoDelayedTask(this), 1000);
            else
                activity.updateUserInfo();
        }
    }
}
