/*
 * Connects the address editing screen's title-bar callbacks. Stop finishes the current activity
 * via UiHelper, and refresh saves the address only when validateInput returns true.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class AddressActionListener implements LifecycleListener
{
    final JibenxinxiAddressActivity activity;
    
    AddressActionListener(JibenxinxiAddressActivity activity)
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
        if(activity.validateInput())
            activity.saveAddress();
    }
}
