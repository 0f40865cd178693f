/*
 * Runnable posted by EditInfoActionListener that calls updateUserInfo on that listener's activity
 * once the one-second delay elapses.
 */
package com.jalvoto;

class EditInfoDelayedTask implements Runnable
{
    final EditInfoActionListener owner;
    
    EditInfoDelayedTask(EditInfoActionListener owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void run()
    {
        owner.activity.updateUserInfo();
    }
}
