/*
 * Bridges title-bar lifecycle callbacks to the contact editing screen. Stop closes the current
 * activity through UiHelper, and refresh saves the contact only after validateInput passes.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class AddContactActionListener implements LifecycleListener
{
    final JibenxinxiAddContactActivity activity;
    
    AddContactActionListener(JibenxinxiAddContactActivity activity)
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
            activity.saveContact();
    }
}
